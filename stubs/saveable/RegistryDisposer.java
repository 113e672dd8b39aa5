/* Stand-in: the DisposableEffectResult of Compose's SaveableStateProvider; compile only: a DispatchLambda kind that no job of the app runs. */
package saveable;

public class RegistryDisposer {
    public RegistryDisposer(RegistryHolder holder, SaveableStateHolder owner, Object key) {
    }
}
