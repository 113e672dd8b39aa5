/*
 * Tooltip size constants and two composables. TooltipContainer remembers a state that starts at
 * null and a TooltipStateBox wrapping an action over it. It hands the box to the tooltip lambda
 * and the state to the content lambda. Both lambdas then go to TooltipBoxLayout, together with a
 * transition over the tooltip state's transitionState. rememberTooltipState builds that state from
 * the shared TooltipSync mutex and keeps it across recompositions.
 */
package app.ui.compose;

import app.animation.StateTransition;
import app.animation.TransitionFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import app.composable.ComposableLambdas;
import app.content.TransitionLambda;
import app.coroutines.work.ComposeHelpers;
import app.coroutines.work.Composer;
import app.coroutines.work.ComposerEmpty;
import app.coroutines.work.CompositionSentinel;
import app.coroutines.work.RecomposeScope;
import app.coroutines.work.RememberedValue;
import app.insets.PaddingBox;
import app.lists.ItemBinderLambda;
import ui.Modifier;
import app.modifier.ModifierCompanion;
import app.tasks.TaskMutex;
import app.tooltip.TooltipBoxLayout;
import app.tooltip.TooltipSync;

public abstract class TooltipDefaults {
    public static final float smallSpacing = 4;
    public static final float mediumSpacing = 24;
    public static final float largeSpacing = 40;
    public static final float maxTooltipWidth = 200;
    public static final PaddingBox tooltipInsets = new PaddingBox(8, 4, 8, 4);

    /**
     * Bits of changed mark parameters whose change state the caller already knows. Only the
     * unmarked ones are compared here.
     */
    public static final void TooltipContainer(TooltipPositioner positioner, ComposableLambda tooltip, ContentColorState contentColorState, Modifier modifier, boolean focusable, boolean interactive, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1836749106);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(positioner) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        // The contentColorState slot compares by equality or by instance, depending on bit 0x200
        // of changed. OR-ing 0x36c00 sets both change bits in the modifier, focusable and
        // interactive slots, so those three are never compared.
        int allFlags = ((changed & 0x180) == 0 ? flags | (((changed & 0x200) == 0 ? composer.changed(contentColorState) : composer.changedInstance(contentColorState)) ? 256 : 128) : flags) | 0x36c00;
        if ((0x180000 & changed) == 0) {
            allFlags |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier usedModifier;
        // 0x92493 keeps bit 0 and the lower change bit of each of seven slots. 599186 is that mask
        // without bit 0, so skipping needs every slot marked same and a composer that is skipping.
        if ((0x92493 & allFlags) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The passed modifier, focusable and interactive values are not read on this path. The
            // default modifier and true, true are used and then stored for the restart.
            ModifierCompanion defaultModifier = ModifierCompanion.instance;
            StateTransition transition = TransitionFactory.updateTransition(contentColorState.transitionState, "tooltip transition", composer, 48);
            Object rememberedState = composer.rememberedValue();
            CompositionSentinel compositionSentinel = ComposerEmpty.empty;
            // The null-initial mutable state is created once and reused by every later
            // recomposition of this group.
            if (rememberedState == compositionSentinel) {
                rememberedState = ComposeHelpers.mutableStateOf(null, CompositionSentinel.defaultPolicy);
                composer.updateRememberedValue(rememberedState);
            }
            RememberedValue rememberedValue = (RememberedValue) rememberedState;
            Object rememberedBox = composer.rememberedValue();
            if (rememberedBox == compositionSentinel) {
                // The box is created once, so later recompositions hand the tooltip lambda the
                // same box over the same state.
                rememberedBox = new TooltipStateBox(new TooltipStateAction(rememberedValue, 0));
                composer.updateRememberedValue(rememberedBox);
            }
            TooltipStateBox tooltipStateBox = (TooltipStateBox) rememberedBox;
            ComposableLambda contentLambda = ComposableLambdas.create(-1130808188, new ItemBinderLambda(rememberedValue, 7, content), composer);
            // Slots 0 and 2 to 5 are copied from allFlags. The tooltip and content lambda slots
            // get the fixed patterns 0x30 and 0x180000.
            TooltipBoxLayout.show(positioner, ComposableLambdas.create(-149611544, new TransitionLambda(transition, tooltip, tooltipStateBox, 4), composer), contentColorState, defaultModifier, true, true, contentLambda, composer,
                    allFlags & 0xe | 0x180030 | allFlags & 0x380 | allFlags & 0x1c00 | 0xe000 & allFlags | allFlags & 0x70000);
            usedModifier = defaultModifier;
            focusable = true;
            interactive = true;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The original changed value is replayed, so the restart recomputes every flag the
            // same way.
            recomposeScope.block = new TooltipRestart(positioner, tooltip, contentColorState, usedModifier, focusable, interactive, content, changed, 2);
        }
    }

    /**
     * Both booleans passed to the state are false. A new state is built only when nothing is
     * remembered yet or the mutex differs from the one seen last time.
     */
    public static final ContentColorState rememberTooltipState(Composer composer) {
        TaskMutex mutex = TooltipSync.mutex;
        boolean changed = composer.changedBoolean(false) | composer.changed(mutex);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.empty) {
            remembered = new ContentColorState(false, false, mutex);
            composer.updateRememberedValue(remembered);
        }
        return (ContentColorState) remembered;
    }
}
