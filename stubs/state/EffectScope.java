/* Stand-in: Compose's DisposableEffectScope; compile only: a DispatchLambda kind that no job of the app runs. */
package state;

public interface EffectScope {
}
