/* Stand-in: Compose's SemanticsPropertyReceiver; compile only: a DispatchLambda kind that no job of the app runs. */
package semantics;

public interface SemanticsReceiver {
}
