/*
 * Runs one of two deferred actions chosen by mode and returns Unit as a Kotlin Function0. Mode 0
 * calls SettingsManager.emptyMessagesRecycleBin with the SettingsActivity held in target. Any
 * other mode adds one to a StepState's shared current counter.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import helpers.SettingsManager;
import kotlin.jvm.internal.Lambda;
import steps.StepState;

import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

public final class DeferredSettingsAction extends Lambda implements Function0 {
    public final int mode;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SettingsManager.emptyMessagesRecycleBin((SettingsActivity) this.target);
                return Unit.INSTANCE;
            default:
                // Mode 0 casts target to SettingsActivity and every other mode casts it to
                // StepState, so a target of the wrong type throws ClassCastException.
                StepState state = (StepState) this.target;
                // Advance only when this step is the current one
                if (state.step == state.current.get()) {
                    state.current.set(state.current.get() + 1);
                }
                return Unit.INSTANCE;
        }
    }

    public DeferredSettingsAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }
}
