/* Stand-in: a Compose selection lazy (the anchor snapped to a word boundary). */
package selection;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import selectionlayout.SingleSelectionLayout;

public final class AnchorLambda implements Function0<Object> {
    private final SelectableInfo info;
    private final int offset;

    public AnchorLambda(SelectableInfo info, int offset, int otherOffset, SingleSelectionLayout layout, Lazy line) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        // Ignores the other arguments and gives the unsnapped anchor.
        return info.anchorForOffset(offset);
    }
}
