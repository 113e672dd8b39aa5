/* Stand-in: Compose's SaveableStateRegistryImpl, with the map ComponentHolder's unregister() edits. No job of the app
   runs it. */
package saveable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SaveableStateRegistryImpl {
    public final Map<String, List<Object>> valueProviders = new LinkedHashMap<>();
}
