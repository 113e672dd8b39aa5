package clicks;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.ValueHolder;

/** Kind 1: a tap on a blocked number outside selection mode opens it for editing. */
public final class ItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    private final BlockedNumber item;
    private final MutableState focusedItem;
    private final ValueHolder focusIndex;
    private final List list;

    public ItemClickAction(BlockedNumber item, MutableState focusedItem, ValueHolder focusIndex, List list,
            MutableState selection, int kind) {
        super(0);
        this.item = item;
        this.focusedItem = focusedItem;
        this.focusIndex = focusIndex;
        this.list = list;
    }

    @Override
    public Object invoke() {
        // Set before focusedItem, so whatever reacts to the focus change reads the matching index;
        // indexOf gives -1 once the item has left the list.
        focusIndex.value = list.indexOf(item);
        focusedItem.setValue(item);
        return Unit.INSTANCE;
    }
}
