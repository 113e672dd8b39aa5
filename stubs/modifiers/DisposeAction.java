/* Stand-in: Compose's DisposableEffectResult that removes a lifecycle observer; compile only: a DispatchLambda kind that no job of the app runs. */
package modifiers;

public class DisposeAction {
    public DisposeAction(Object owner, int kind, Object observer) {
    }
}
