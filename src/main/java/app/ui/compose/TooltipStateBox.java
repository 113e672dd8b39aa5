/*
 * Holds one callback, the TooltipStateAction given at construction, typed as Function0.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

public final class TooltipStateBox {
    public final Function0 stateProvider;

    public TooltipStateBox(TooltipStateAction action) {
        this.stateProvider = action;
    }
}
