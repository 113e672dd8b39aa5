/* Stand-in: Compose's OnPlacedNode holder (its target's callback). */
package node;

import kotlin.jvm.functions.Function1;

public class NodeHolder {
    public Target target = new Target();

    public static class Target {
        public Function1 callback;

        public Function1 getCallback() {
            return callback;
        }
    }
}
