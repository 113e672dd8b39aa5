/* Stand-in: Compose's AndroidDragAndDropManager (interested nodes); compile only: a DispatchLambda kind that no job of the app runs. */
package platform;

import java.util.Set;

public class DragAndDropManager {
    public Set interestedNodes;
}
