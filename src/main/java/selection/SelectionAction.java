package selection;

import androidx.compose.runtime.MutableState;

import input.RangeAnchor;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A long press in selection mode: the numbers between the one the selection started from (anchor)
 * and this one join the selection, in either direction; this one becomes the anchor.
 */
public final class SelectionAction extends Lambda implements kotlin.jvm.functions.Function0 {
    private final List<BlockedNumber> list;
    private final int index;
    private final RangeAnchor anchor;
    private final MutableState selected;

    public SelectionAction(List list, int index, RangeAnchor anchor, MutableState selected) {
        super(0);
        this.list = list;
        this.index = index;
        this.anchor = anchor;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        // A missing anchor, or one no longer in the list, gives -1, so the range is just this row.
        int from = anchor.value == null ? -1 : list.indexOf(anchor.value);
        // The set is copied so the old one is left as it was and setValue receives a new object;
        // insertion order is kept.
        Set<Long> ids = new LinkedHashSet<>((Set<Long>) selected.getValue());
        int start = from < 0 ? index : Math.min(from, index);
        int end = from < 0 ? index : Math.max(from, index);
        // end is inclusive, hence end + 1. For example, anchor 5 and index 2 add rows 2 to 5.
        for (BlockedNumber number : list.subList(start, end + 1)) {
            ids.add(number.id);
        }
        selected.setValue(ids);
        // This row becomes the anchor for the next long press.
        anchor.value = list.get(index);
        return Unit.INSTANCE;
    }
}
