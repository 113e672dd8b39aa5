/*
 * Composable bodies that carry a single label. Kind 0 is the box content that DropDownTextItem
 * remembers and hands to DropDownMenuContainer. It passes the label to g1_2.b with the c_2.a
 * modifier and a colour taken from LocalColorScheme. Any other kind is TooltipScope content: it
 * calls K0_2.f with the extra-small shape and a nested remembered lambda built around the same
 * label.
 */
package app.ui.dropdown;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import C.s0_2;

import T.K0_2;
import T.K_2;
import T.g1_2;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.TooltipScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class DropDownTextLambda extends Lambda implements Function3 {
    public final int kind;
    public final String text;

    /**
     * The caller picks the branch; DropDownTextItem always passes 0.
     */
    public DropDownTextLambda(String text, int kind) {
        super(3);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // Unlike the other branch, this one reads the changed value, because it
                    // decides whether to skip.
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$SimpleDropDownMenuItem");
                    // Bits 0x51 equal to 16 means the caller reported no changed input; together
                    // with composer.getSkipping() the body is skipped and the previous output kept.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.c_2.a;
                        // The colour is recomputed on each run that is not skipped, so a new
                        // LocalColorScheme value reaches the label.
                        long color = K_2.q(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // The flag value 48 covers the modifier argument, which is the fixed c_2.a
                        // field and so never needs comparing.
                        g1_2.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 48, 0, 131064);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TooltipScope tooltipScope = (TooltipScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(tooltipScope, "$this$TooltipBox");
                    // The tooltip shape comes from ShapeDefaults.getExtraSmall.
                    K0_2.f(tooltipScope, null, 0L, ShapeDefaults.INSTANCE.getExtraSmall(), 0L, 0L, 0.0F, 0.0F,
                            ComposableLambdaKt.rememberComposableLambda(-226268184, true, new s0_2(16, this.text), composer, 0), composer, 100663304);
                    return Unit.INSTANCE;
                }
        }
    }
}
