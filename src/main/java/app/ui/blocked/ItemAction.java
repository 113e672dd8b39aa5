package app.ui.blocked;

import app.blocking.BlockedNumber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Kind 2: a long press on a blocked number outside selection mode hands it to the screen's action. */
public final class ItemAction extends Lambda implements kotlin.jvm.functions.Function0 {
    private final Function1 action;
    private final BlockedNumber item;

    /**
     * kind is not kept; every instance behaves the same.
     */
    public ItemAction(Function1 action, BlockedNumber item, int kind) {
        super(0);
        this.action = action;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // The item captured at creation is passed, so the action gets the row the press started
        // on.
        action.invoke(item);
        return Unit.INSTANCE;
    }
}
