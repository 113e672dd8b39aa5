/* Stand-in: Material 3's LocalTypography; compile only, no job of the app runs it. */
package app.ui.compose;

public final class ContentLocals {
    /**
     * Null here, unlike Material 3's LocalTypography.
     */
    public static final app.coroutines.work.StaticLocal contentHolder = null;
}
