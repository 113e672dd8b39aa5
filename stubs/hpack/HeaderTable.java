/* Stand-in: OkHttp's HPACK static table index (folded into WrappedValue). No job of the app runs it. */
package hpack;

import java.util.HashMap;
import java.util.Map;

public final class HeaderTable {
    /**
     * Empty here; OkHttp fills it from the static table.
     */
    public static final Map<Object, Integer> NAME_INDEX = new HashMap<>();
}
