/* Stand-in: Compose foundation's default key mapping, here its shortcut predicate (is the platform's
   shortcut modifier pressed?), which WrappedValue's type 22 keeps and map() calls. No job of the app runs it. */
package text;

import function.SingleArgFunction;

public final class KeyMappers {
    /**
     * Always false here; Compose checks the shortcut modifier key.
     */
    public static final SingleArgFunction DEFAULT = event -> Boolean.FALSE;
}
