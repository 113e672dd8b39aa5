/* Stand-in: the restart block of Material 3's TooltipBox; compile only, no job of the app runs it. */
package app.ui.compose;

public final class TooltipRestart {
    public TooltipRestart(TooltipPositioner positionProvider, androidx.compose.runtime.internal.ComposableLambda tooltip,
            ContentColorState state, ui.Modifier modifier, boolean focusable, boolean enableUserInput,
            androidx.compose.runtime.internal.ComposableLambda content, int changed, int kind) {
    }
}
