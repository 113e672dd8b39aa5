/* Stand-in: Compose Material 3's TooltipState under an invented name; DispatchLambda kind 7 only hands it on; compile only: a DispatchLambda kind that no job of the app runs. */
package app.ui.compose;

public class ContentColorState {
}
