/* Stand-in: Compose's SaveableStateHolderImpl (registries, saved states); compile only: a DispatchLambda kind that no job of the app runs. */
package saveable;

import java.util.Map;

public class SaveableStateHolder {
    public Map registries;
    public Map savedStates;
}
