/* Stand-in: the blocked-keywords export dialog's result callback; compile only: a DispatchLambda kind that no job of the app runs. */
package callbacks;

public abstract class KeywordsExportCallback implements functions.Function1 {
}
