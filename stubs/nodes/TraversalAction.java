/* Stand-in: Compose's TraversableNode.TraverseDescendantsAction; compile only: a DispatchLambda kind that no job of the app runs. */
package nodes;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
