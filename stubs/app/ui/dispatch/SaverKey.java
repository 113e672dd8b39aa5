/* Stand-in: Compose's TextFieldValue Saver (restore); compile only: a DispatchLambda kind that no job of the app runs. */
package app.ui.dispatch;

public interface SaverKey {
    input.TextFieldValue restore(Object saved);
}
