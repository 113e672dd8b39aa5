/* Stand-in: Material 3's menu (DropdownMenuContent and its item padding); compile only, no job of the app
   runs it. */
package app.ui.compose;

public final class MenuLayout {
    /**
     * Zero here, unlike Material 3's padding.
     */
    public static final float itemHorizontalPadding = 0;

    public static void renderMenuContent(ui.Modifier modifier, app.animation.VisibleState expandedState,
            app.coroutines.work.RememberedValue transformOriginState, app.tasks.ScrollState scrollState,
            app.graphics.ShapeSpec shape, long containerColor, float tonalElevation, float shadowElevation,
            app.tasks.BorderSpec border, androidx.compose.runtime.internal.ComposableLambda content,
            app.coroutines.work.Composer composer, int changed) {
        throw new UnsupportedOperationException("Material 3 internal");
    }
}
