/* Stand-in: Compose's SnapshotStateObserver (scope maps and pending changes). */
package snapshot;

import vector.MutableVector;

public class StateObserver {
    public final MutableVector scopeMaps = new MutableVector(new Object[16]);
    public boolean sendingNotifications;

    public static boolean drainChanges(StateObserver observer) {
        return false;
    }
}
