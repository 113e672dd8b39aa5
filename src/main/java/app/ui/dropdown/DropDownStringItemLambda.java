/*
 * Restarts one of two composable calls from captured arguments. In kind 0 it replays
 * DropDownMenuItem with the modifier, interaction source, indication, string resource id and click
 * callback. In kind 1 it replays f1.k_2.a with a y_2, a z_2 and a composable body. The fields
 * content, colors and textStyle are shared slots whose types depend on kind, and invoke casts them
 * back.
 */
package app.ui.dropdown;

import androidx.compose.foundation.Indication;

import kotlin.jvm.internal.Lambda;

import D.k_2;

import androidx.compose.runtime.Composer;

import f1.y_2;
import f1.z_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DropDownStringItemLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Function0 onClick;
    /**
     * Kind 0 holds the interaction source here; kind 1 holds the z_2 value.
     */
    public final Object colors;
    /**
     * Kind 0 holds the indication here; kind 1 holds the composable body.
     */
    public final Object textStyle;
    // kind 0: string resource id; otherwise: changed flags
    public final int value;
    // kind 0: changed flags; otherwise: defaults mask
    public final int flags;

    public DropDownStringItemLambda(y_2 target, Function0 onClick, z_2 state, ComposableLambda body, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.content = target;
        this.onClick = onClick;
        this.colors = state;
        this.textStyle = body;
        this.value = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // DropDownMenuItem takes no defaults mask, so only the flags are replayed. Bit
                    // 0 keeps the captured modifier and interaction source instead of defaults.
                    int changed = W.d_2.W(this.flags | 1);
                    k_2 interactionSource = (k_2) this.colors;
                    Indication indication = (Indication) this.textStyle;
                    DropDownComponents.DropDownMenuItem((Modifier) content, interactionSource, indication, value, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In kind 1, value and flags swap roles: value carries the changed flags and
                    // flags the defaults mask.
                    int changed = W.d_2.W(value | 1);
                    int flags = this.flags;
                    ComposableLambda body = (ComposableLambda) this.textStyle;
                    f1.k_2.a((y_2) content, onClick, (z_2) this.colors, body, composer, changed, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * DropDownMenuItem registers this constructor with its original flags; the resource id goes in
     * value.
     */
    public DropDownStringItemLambda(Modifier modifier, k_2 interactionSource, Indication indication, int text, Function0 onClick, int flags) {
        super(2);
        this.kind = 0;
        this.content = modifier;
        this.colors = interactionSource;
        this.textStyle = indication;
        this.value = text;
        this.onClick = onClick;
        this.flags = flags;
    }
}
