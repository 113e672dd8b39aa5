package app.settings;

import core.VoidResult;
import functions.NoArgFunction;
import helpers.SettingsManager;
import app.support.KotlinLambda;
import steps.StepState;

import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

/**
 * Deferred no-argument action; mode 0 empties the message recycle bin and any other mode advances
 * a step counter.
 */
public final class DeferredSettingsAction extends KotlinLambda implements NoArgFunction {
    public final int mode;
    public final Object target;

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SettingsManager.emptyMessagesRecycleBin((SettingsActivity) this.target);
                return VoidResult.INSTANCE;
            default:
                StepState state = (StepState) this.target;
                // Advance only when this step is the current one
                if (state.step == state.current.get()) {
                    state.current.set(state.current.get() + 1);
                }
                return VoidResult.INSTANCE;
        }
    }

    public DeferredSettingsAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }
}
