/* Stand-in: Compose's DragAndDropNode; compile only: a DispatchLambda kind that no job of the app runs. */
package draganddrop;

public interface DragAndDropNode extends nodes.TraversableNode {
}
