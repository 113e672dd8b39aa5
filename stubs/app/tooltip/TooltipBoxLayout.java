/* Stand-in: Compose foundation's BasicTooltipBox; compile only, no job of the app runs it. */
package app.tooltip;

public final class TooltipBoxLayout {
    public static void show(app.ui.compose.TooltipPositioner positionProvider,
            androidx.compose.runtime.internal.ComposableLambda tooltip, app.ui.compose.ContentColorState state,
            ui.Modifier modifier, boolean focusable, boolean enableUserInput,
            androidx.compose.runtime.internal.ComposableLambda content, app.coroutines.work.Composer composer,
            int changed) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
