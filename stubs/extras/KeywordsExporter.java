/* Stand-in: the blocked-keywords export dialog (its caller is not in the build); compile only: a DispatchLambda kind that no job of the app runs. */
package extras;

public class KeywordsExporter {
}
