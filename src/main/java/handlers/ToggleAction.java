/*
 * Built for each row with that row's selected flag at that moment, and run when the row is tapped.
 */
package handlers;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Kind 2: a tap in selection mode adds the number's id to the selection, or takes it out. */
public final class ToggleAction extends Lambda implements kotlin.jvm.functions.Function0 {
    private final boolean isSelected;
    private final MutableState selected;
    private final BlockedNumber item;

    public ToggleAction(boolean isSelected, MutableState selected, BlockedNumber item, int kind) {
        super(0);
        this.isSelected = isSelected;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Copies the selection into a new LinkedHashSet, keeping its order, so the state gets a
        // new set rather than the old one changed in place.
        Set<Long> ids = new LinkedHashSet<>((Set<Long>) selected.getValue());
        if (isSelected) {
            ids.remove(item.id);
        } else {
            ids.add(item.id);
        }
        selected.setValue(ids);
        return Unit.INSTANCE;
    }
}
