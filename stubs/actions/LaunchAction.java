/* Stand-in: the tooltip anchor's click action (launches the tooltip state's show in a scope); compile only: a DispatchLambda kind that no job of the app runs. */
package actions;

public class LaunchAction {
    public LaunchAction(concurrency.ContextScope scope, app.ui.compose.ContentColorState state) {
    }
}
