/* Stand-in: Compose's SnapshotStateObserver.ObservedScopeMap (changed scopes and listener). */
package snapshot;

import collection.ObjectSet;
import kotlin.jvm.functions.Function1;

public class ScopeMap {
    public final ObjectSet changedScopes = new ObjectSet();
    public Function1<Object, Object> onChanged;
}
