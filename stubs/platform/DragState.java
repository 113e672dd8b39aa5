/* Stand-in: Compose's ScrollObservationScope (scroll handles and their last values). */
package platform;

import semantics.Handle;

public class DragState {
    public int nodeId;
    public Handle horizontal;
    public Handle vertical;
    public Float oldX;
    public Float oldY;
}
