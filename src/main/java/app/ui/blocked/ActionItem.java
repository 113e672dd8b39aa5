package app.ui.blocked;

import androidx.compose.runtime.Composer;

import com.soltetra.sms.mms.rcs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A list item of the blocked screen: the button under a notice. Kind 0 adds a blocked number (empty
 * list), kind 1 asks to become the default SMS app (inactive notice).
 */
public final class ActionItem extends Lambda implements kotlin.jvm.functions.Function3 {
    private final Function0 onClick;
    private final int kind;

    public ActionItem(Function0 onClick, int kind) {
        // 3 is the arity, matching invoke's scope, composer and changed arguments.
        super(3);
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any kind other than 0 shows the default-SMS text.
        int text = kind == 0 ? R.string.add_a_blocked_number : R.string.set_as_default_sms_app;
        // The incoming change flags are not passed on. ActionButton gets 0 instead.
        BlockedScreen.ActionButton(text, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
