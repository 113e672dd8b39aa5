/* Stand-in: Compose's TraversableNode; compile only: a DispatchLambda kind that no job of the app runs. */
package nodes;

public interface TraversableNode {
}
