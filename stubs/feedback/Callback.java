/* Stand-in: a library callback interface whose implementation is dispatched by kind 13. */
package feedback;

public interface Callback {
}
