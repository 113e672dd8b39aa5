package app.ui.dropdown;

import A.a0_2;

import A6.l_2;

import D.k_2;

import W.p_2;

import f1.y_2;
import f1.z_2;

import i0.q_2;

import z6.e_2;

/**
 * One restart lambda for two composables, chosen by kind; kind 0 replays DropDownMenuItem and any
 * other kind replays f1.k_2.a with the stored arguments.
 */
public final class DropDownStringItemLambda extends l_2 implements e_2 {
    public final int kind;
    public final Object content;
    public final z6.a_2 onClick;
    public final Object colors;
    public final Object textStyle;
    // kind 0: string resource id; otherwise: changed flags
    public final int value;
    // kind 0: changed flags; otherwise: defaults mask
    public final int flags;

    public DropDownStringItemLambda(y_2 target, z6.a_2 onClick, z_2 state, e0.b body, int changed, int defaults) {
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
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Setting bit 0 before W.d_2.W marks the call as a forced recomposition; the
                    // original changed flags are never reused as they stand.
                    int changed = W.d_2.W(this.flags | 1);
                    k_2 colors = (k_2) this.colors;
                    a0_2 textStyle = (a0_2) this.textStyle;
                    DropDownComponents.DropDownMenuItem((q_2) content, colors, textStyle, value, onClick, composer, changed);
                    return m6.y_2.a;
                }
            default:
                {
                    int changed = W.d_2.W(value | 1);
                    int flags = this.flags;
                    e0.b body = (e0.b) this.textStyle;
                    f1.k_2.a((y_2) content, onClick, (z_2) this.colors, body, composer, changed, flags);
                    return m6.y_2.a;
                }
        }
    }

    /**
     * Constructor for kind 0, used by DropDownMenuItem when it registers its restart scope.
     */
    public DropDownStringItemLambda(q_2 modifier, k_2 colors, a0_2 textStyle, int text, z6.a_2 onClick, int flags) {
        super(2);
        this.kind = 0;
        this.content = modifier;
        this.colors = colors;
        this.textStyle = textStyle;
        this.value = text;
        this.onClick = onClick;
        this.flags = flags;
    }
}
