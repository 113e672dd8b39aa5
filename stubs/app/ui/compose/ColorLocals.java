/* Stand-in: Material 3's LocalColorScheme; compile only, no job of the app runs it. */
package app.ui.compose;

public final class ColorLocals {
    /**
     * Null here, unlike Material 3's LocalColorScheme.
     */
    public static final app.coroutines.work.StaticLocal colors = null;
}
