/*
 * Filters the given BlockedNumber items down to those whose id is in the Set held by the Compose
 * state, keeping the items' own order. It passes that list to the action and then runs the finish
 * callback.
 */
package actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Kind 3: a selection toolbar action; hands the selected numbers to the action, then ends selection. */
public final class Actions extends Lambda implements Function0 {
    private final Function1 action;
    private final Collection<BlockedNumber> items;
    private final Function0 onFinish;
    /**
     * Read only when invoked, so the selection at the moment of the click is used. Its value must
     * be a Set, or the cast fails.
     */
    private final State selected;

    public Actions(Function1 action, Collection items, Function0 onFinish, State selected, int kind) {
        super(0);
        this.action = action;
        this.items = items;
        this.onFinish = onFinish;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        Set ids = (Set) selected.getValue();
        List<BlockedNumber> chosen = new ArrayList<>();
        for (BlockedNumber item : items) {
            if (ids.contains(item.id)) {
                chosen.add(item);
            }
        }
        // The action runs before onFinish, so the selection still exists when the list is built.
        // An empty selection still calls the action, with an empty list.
        action.invoke(chosen);
        onFinish.invoke();
        return Unit.INSTANCE;
    }
}
