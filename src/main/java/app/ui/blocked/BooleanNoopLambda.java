/*
 * A shared one-argument callback that unboxes its Boolean argument and does nothing more,
 * returning Unit; a null or non-Boolean argument throws.
 */
package app.ui.blocked;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanNoopLambda extends Lambda implements Function1 {
    public static final BooleanNoopLambda INSTANCE = new BooleanNoopLambda(1);

    @Override
    public final Object invoke(Object checked) {
        ((Boolean) checked).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanNoopLambda(int arity) {
        super(arity);
    }
}
