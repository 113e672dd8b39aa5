/*
 * A no-argument action that calls first and then second and returns Unit. Both switch branches do
 * exactly this, so variant does not change behavior. If first throws, second is not called.
 */
package app.ui.blocked;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DualInvokeAction extends Lambda implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public DualInvokeAction(Function0 first, Function0 second, int variant) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
