/* Stand-in: Compose's map of default visibility thresholds, read and left unused by the blocked
   list's rows; compile only. */
package animation;

import java.util.Collections;
import java.util.Map;

public final class DefaultMap {
    /**
     * Empty here, unlike Compose's map, which holds thresholds per type.
     */
    public static final Map VALUES = Collections.emptyMap();

    private DefaultMap() {
    }
}
