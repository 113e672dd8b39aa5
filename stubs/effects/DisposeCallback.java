/* Stand-in: Compose's DisposableEffectResult that removes a back callback; compile only: a DispatchLambda kind that no job of the app runs. */
package effects;

public class DisposeCallback {
    public DisposeCallback(int kind, Object callback) {
    }
}
