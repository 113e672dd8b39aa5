/* Stand-in: Compose's Owner (the drag-and-drop manager); compile only: a DispatchLambda kind that no job of the app runs. */
package platform;

public interface Owner {
    Object getDragAndDropManager();
}
