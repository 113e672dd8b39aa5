/* Stand-in: the blocked-numbers export dialog (its caller is not in the build); compile only: a DispatchLambda kind that no job of the app runs. */
package dialogs;

public class BlockedNumbersExporter {
}
