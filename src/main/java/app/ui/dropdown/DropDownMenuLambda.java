/*
 * Replays a composable call when Compose restarts its scope. Each constructor captures the
 * arguments of one call, DropDownTextItem or DropDownMenuContainer, and fixes kind to match.
 * invoke then repeats that call with the captured values, the Composer it is handed and the
 * original flags with bit 0 set. The one content field holds either the text label or the content
 * lambda, depending on kind.
 */
package app.ui.dropdown;

import androidx.compose.foundation.Indication;

import kotlin.jvm.internal.Lambda;

import D.k_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

/**
 * Restart lambda for the dropdown menu container and text item.
 */
public final class DropDownMenuLambda extends Lambda implements Function2 {
    /**
     * 0 replays DropDownTextItem; any other value replays DropDownMenuContainer, and the
     * constructor below sets 1.
     */
    public final int kind;
    public final Modifier modifier;
    public final k_2 interactionSource;
    public final Indication indication;
    /**
     * Stored as Object because its type depends on kind; the cast in invoke will fail if a constructor
     * and kind disagree.
     */
    public final Object content;
    public final Function0 onClick;
    /**
     * These are the caller's original changed flags, not the ones updated during the call, so each
     * replay compares its arguments again from the same starting point.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * DropDownMenuContainer registers this constructor from endRestartGroup, passing its original
     * flags and defaults mask.
     */
    public DropDownMenuLambda(
            Modifier modifier,
            k_2 interactionSource,
            Indication indication,
            ComposableLambda content,
            Function0 onClick,
            int flags,
            int extraFlags
    ) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Setting bit 0 makes DropDownTextItem take its branch that keeps the captured
                    // modifier, interaction source and indication rather than rebuilding them from
                    // defaults, unless the composer reports its defaults as invalid.
                    int updatedFlags = W.d_2.W(flags | 1);
                    Indication indication = this.indication;
                    Function0 onClick = this.onClick;
                    // The String cast only holds because the kind 0 constructor stores the label
                    // in content.
                    DropDownComponents.DropDownTextItem(modifier, (String) this.content, interactionSource, indication, onClick, composer, updatedFlags, this.extraFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Bit 0 has the same effect in DropDownMenuContainer: it keeps the captured
                    // arguments rather than recomputing defaulted ones.
                    int updated = W.d_2.W(flags | 1);
                    int extraFlags = this.extraFlags;
                    ComposableLambda content = (ComposableLambda) this.content;
                    DropDownComponents.DropDownMenuContainer(modifier, interactionSource, this.indication, content, this.onClick, composer2, updated, extraFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for kind 0; the label is kept in content and cast back to String in invoke.
     */
    public DropDownMenuLambda(
            Modifier modifier,
            String name,
            k_2 interactionSource,
            Indication indication,
            Function0 onClick,
            int flags,
            int extraFlags
    ) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.content = name;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
