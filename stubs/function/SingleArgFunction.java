/* Stand-in: Kotlin's Function1 as Compose's key mapping (folded into WrappedValue) calls it. No job of the app runs it. */
package function;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
