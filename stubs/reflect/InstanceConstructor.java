/* Stand-in: Gson's ObjectConstructor (folded into WrappedValue). No job of the app runs it. */
package reflect;

public interface InstanceConstructor {
    Object construct();
}
