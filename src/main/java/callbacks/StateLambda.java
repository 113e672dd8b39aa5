/*
 * Sets a blocked number row's selected semantics from the shared selection set, matching the row
 * by its id.
 */
package callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Set;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Kind 11: a blocked row's semantics; in selection mode it tells whether the row is selected. */
public final class StateLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    private final State selectionMode;
    private final MutableState selected;
    private final BlockedNumber item;

    public StateLambda(State selectionMode, MutableState selected, BlockedNumber item, int kind) {
        super(1);
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver) {
        // Outside selection mode the property is left unset, so no selected state is announced at
        // all.
        if ((Boolean) selectionMode.getValue()) {
            // The set holds Long ids, so e.g. id 42 reads as selected only if 42 is in the set;
            // the cast is unchecked.
            SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, ((Set) selected.getValue()).contains(item.id));
        }
        return Unit.INSTANCE;
    }
}
