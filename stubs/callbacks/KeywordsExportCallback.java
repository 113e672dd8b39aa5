/* Stand-in: the blocked-keywords export dialog's result callback; compile only: a DispatchLambda kind that no job of the app runs. */
package callbacks;

import kotlin.jvm.functions.Function1;

public abstract class KeywordsExportCallback implements Function1 {
}
