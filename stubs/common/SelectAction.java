/* Stand-in: the blocked-numbers compose list's select click action; compile only: a DispatchLambda kind that no job of the app runs. */
package common;

public class SelectAction {
    public SelectAction(state.MutableState state, int kind, app.models.SelectableItem item) {
    }
}
