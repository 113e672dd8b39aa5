/* Stand-in: Compose's SaveableStateHolderImpl.RegistryHolder; compile only: a DispatchLambda kind that no job of the app runs. */
package saveable;

public class RegistryHolder {
}
