/*
 * A no-argument function that replaces the selection state with the id of each blocked number in
 * the given collection.
 */
package common;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Kind 23: select all, every number of the list joins the selection. */
public final class SelectAllAction extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * It is cast to MutableState when invoked, so it must be writable.
     */
    private final State selected;
    private final Collection<BlockedNumber> items;

    public SelectAllAction(State selected, int kind, Collection items) {
        super(0);
        this.selected = selected;
        this.items = items;
    }

    @Override
    public Object invoke() {
        // A LinkedHashSet keeps the list's order and drops repeated ids.
        Set<Long> ids = new LinkedHashSet<>();
        for (BlockedNumber item : items) {
            ids.add(item.id);
        }
        ((MutableState) selected).setValue(ids);
        return Unit.INSTANCE;
    }
}
