/* Stand-in: Compose's PopupPositionProvider for tooltips; compile only, no job of the app runs it. */
package app.ui.compose;

public interface TooltipPositioner {
}
