/*
 * Draws the blocked-list header as one column: an animated toolbar, then two switch rows, then one
 * more child. The constructor captures screen state and callbacks. invoke receives toolbar styling
 * from its caller: colors, the navigation interaction source, the shape and the elevations. It
 * passes that styling and most captured callbacks unchanged into a ToolbarAnimContent, which the
 * animated-content call renders for the current selection-mode value. isCallsBlocked picks call or
 * message wording for both switch labels.
 */
package app.ui.blocked;

import animation.AnimationSpecs;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import com.soltetra.sms.mms.rcs.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import handlers.ActionCallback;

import helpers.ComposeHelpers;

import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import runtime.StateCallback;
import runtime.Updater;

import settings.ToggleCallback;

import spacing.Spacing;

import transitions.AnimatedContents;

import units.PackedColor;

import widgets.Toolbars;

/**
 * Fields are final and read on each invoke, so showing new values needs a new instance built with
 * them.
 */
public final class BlockedHeaderContent extends Lambda<Object> implements Function8<PackedColor, Object, Object, Integer, Float, PackedColor, Object, Integer, Object> {
    /**
     * True selects call wording and false selects message wording, for both switch labels.
     */
    public final boolean isCallsBlocked;
    public final boolean blockUnknown;
    /**
     * Enabled flag shared by both switch rows.
     */
    public final boolean switchesEnabled;
    /**
     * Handed to the first switch row as its change callback.
     */
    public final Function1 onBlockUnknownChange;
    public final boolean blockHidden;
    public final Function1 onBlockHiddenChange;
    /**
     * Read through Toolbars.isTrue to set the target state of the toolbar animation.
     */
    public final State selectionMode;
    public final ImmutableList items;
    /**
     * Forwarded to the toolbar content, where the size of its current value becomes the selected
     * count.
     */
    public final MutableState selectedIds;
    public final Function0 onFinish;
    public final Function1 onSelectionAction;
    public final Function1 onSecondaryAction;
    public final Function0 onNavigate;
    /**
     * The fields from here down are forwarded unchanged to the regular search toolbar.
     */
    public final boolean withElevation;
    public final boolean showSearch;
    public final Function0 onSearchClick;
    public final Function0 onMenuClick;
    public final Function0 onAddClick;

    /**
     * Stores every argument as given; none is checked for null here.
     */
    public BlockedHeaderContent(boolean isCallsBlocked, boolean blockUnknown, boolean switchesEnabled,
            ToggleCallback onBlockUnknownChange, boolean blockHidden, ToggleCallback onBlockHiddenChange, State selectionMode,
            ImmutableList items, MutableState selectedIds, Function0 onFinish, ToggleCallback onSelectionAction,
            StateCallback onSecondaryAction, ActionCallback onNavigate, boolean withElevation, boolean showSearch,
            Function0 onSearchClick, ActionCallback onMenuClick, ActionCallback onAddClick) {
        // Declares arity 8 to the Lambda base, matching the eight parameters of Function8.
        super(8);
        this.isCallsBlocked = isCallsBlocked;
        this.blockUnknown = blockUnknown;
        this.switchesEnabled = switchesEnabled;
        this.onBlockUnknownChange = onBlockUnknownChange;
        this.blockHidden = blockHidden;
        this.onBlockHiddenChange = onBlockHiddenChange;
        this.selectionMode = selectionMode;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onFinish = onFinish;
        this.onSelectionAction = onSelectionAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onNavigate = onNavigate;
        this.withElevation = withElevation;
        this.showSearch = showSearch;
        this.onSearchClick = onSearchClick;
        this.onMenuClick = onMenuClick;
        this.onAddClick = onAddClick;
    }

    /**
     * Arguments arrive boxed because of the Function8 signature, so they are cast and unboxed
     * first. Unboxing elevationArg, actionElevationArg or changedArg throws NullPointerException
     * if any of them is null.
     */
    @Override
    public final Object invoke(PackedColor contentColorArg, Object sourceArg, Object shapeArg, Integer elevationArg,
            Float actionElevationArg, PackedColor background, Object composerArg, Integer changedArg) {
        InteractionSource navigationInteractionSource = (InteractionSource) sourceArg;
        Shape shape = (Shape) shapeArg;
        int navigationElevation = elevationArg.intValue();
        float actionElevation = actionElevationArg.floatValue();
        Composer composer = (Composer) composerArg;
        int changed = changedArg.intValue();
        // Fails at once, naming the parameter, when the interaction source is null; the other
        // casts carry no such check.
        Intrinsics.checkNotNullParameter(navigationInteractionSource, "navigationInteractionSource");
        // The raw long is taken from the PackedColor so it can be compared and forwarded without
        // the wrapper.
        long contentColor = contentColorArg.value;
        int dirty;
        // Each argument owns a group of bits in changed. When that group is zero the caller has
        // given no answer, so the composer is asked, and 4 is ORed in if it reports a change,
        // otherwise 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(contentColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The interaction source uses the next group up, adding 32 or 16.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(navigationInteractionSource) ? 32 : 16;
        }
        // Shape, navigation elevation and action elevation follow the same test, each group three
        // bits higher than the one before.
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(navigationElevation) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(actionElevation) ? 16384 : 8192;
        }
        // The background group is only folded into the value tested for skipping and is never
        // stored back into dirty.
        int backgroundBits = changed & 0x70000;
        long backgroundColor = background.value;
        // Worked example: with changed at 0 and the composer reporting no change for all six
        // arguments, the tested value is 2+16+128+1024+8192+65536 = 74898 before masking. The body
        // is skipped only when the masked value equals 599186 and the composer is skipping.
        if ((0x2db6db & (backgroundBits == 0 ? dirty | (composer.changed(backgroundColor) ? 131072 : 65536) : dirty))
                == 599186 && composer.getSkipping()) {
            // When skipped, the column and its children keep what the previous composition
            // emitted.
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // Column layout: children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, so they can be written into it below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emit the column node holding the toolbar and both switches
            if (!(composer.getApplier() instanceof Applier)) {
                Updater.invalidApplier();
                throw null;
            }
            // On recomposition the existing node is reused; createNode runs only while the
            // composer is inserting new content.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and modifier are written through Updater.set each time this
            // branch runs.
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The toolbar animation switches on this value: true leads to the selection toolbar,
            // false to the search toolbar.
            boolean toolbarVisible = Toolbars.isTrue(selectionMode);
            // Only the easing is set explicitly here; the other arguments go to
            // AnimationSpecs.tween as they stand.
            TweenSpec tween = AnimationSpecs.tween(0, 0, EasingKt.getFastOutSlowInEasing(), 3);
            Boolean targetState = toolbarVisible;
            boolean showSearch = this.showSearch;
            Function0 onSearchClick = this.onSearchClick;
            ImmutableList items = this.items;
            MutableState selectedIds = this.selectedIds;
            Function0 onFinish = this.onFinish;
            Function1 onSelectionAction = this.onSelectionAction;
            Function1 onSecondaryAction = this.onSecondaryAction;
            Function0 onNavigate = this.onNavigate;
            boolean withElevation = this.withElevation;
            Function0 onMenuClick = this.onMenuClick;
            Function0 onAddClick = this.onAddClick;
            // The remembered composable lambda builds a ToolbarAnimContent from this pass's
            // arguments and fields. animatedContent calls it with the Boolean target and animates
            // between contents when the target flips, using the label toolbar-anim.
            AnimatedContents.animatedContent(targetState, null, tween, "toolbar-anim",
                    ComposableLambdaKt.rememberComposableLambda(-1729411283, true,
                    new ToolbarAnimContent(items, selectedIds, onFinish, onSelectionAction, onSecondaryAction,
                            contentColor, navigationInteractionSource, onNavigate, shape, navigationElevation,
                            actionElevation, backgroundColor, withElevation, showSearch, onSearchClick, onMenuClick,
                            onAddClick), composer, 0),
                    composer, 27648);
            boolean isCallsBlocked = this.isCallsBlocked;
            String unknownText;
            // Each branch opens a group with its own key, so a change in isCallsBlocked replaces
            // the group instead of reusing the other branch's slots. The single endReplaceGroup
            // that follows closes whichever branch ran.
            if (isCallsBlocked) {
                composer.startReplaceGroup(487917650);
                unknownText = StringResources_androidKt.stringResource(R.string.block_unknown_calls, composer, 0);
            } else {
                composer.startReplaceGroup(487919413);
                unknownText = StringResources_androidKt.stringResource(R.string.block_unknown_messages, composer, 0);
            }
            composer.endReplaceGroup();
            // Each switch row gets its own row modifier from Spacing.
            Modifier unknownModifier = Spacing.rowModifier(composer, modifierCompanion);
            Painter unknownIcon = PainterResources_androidKt.painterResource(R.drawable.ic_no_accounts, composer, 0);
            Function1 onBlockUnknownChange = this.onBlockUnknownChange;
            boolean blockUnknown = this.blockUnknown;
            boolean switchesEnabled = this.switchesEnabled;
            // The checked state comes from blockUnknown, and taps report through
            // onBlockUnknownChange. Nothing here writes blockUnknown, so a new value shows only
            // after the caller rebuilds this header with it.
            SwitchRowKt.SwitchRow(unknownModifier, unknownText, null, blockUnknown, false, switchesEnabled, unknownIcon,
                    onBlockUnknownChange, null, 0.8F, composer, 805306368);
            String hiddenText;
            // Reuses the isCallsBlocked local, so both labels always take the same wording.
            if (isCallsBlocked) {
                composer.startReplaceGroup(487936177);
                hiddenText = StringResources_androidKt.stringResource(R.string.block_hidden_calls, composer, 0);
            } else {
                composer.startReplaceGroup(487937908);
                hiddenText = StringResources_androidKt.stringResource(R.string.block_hidden_messages, composer, 0);
            }
            composer.endReplaceGroup();
            Modifier hiddenModifier = Spacing.rowModifier(composer, modifierCompanion);
            Painter hiddenIcon = PainterResources_androidKt.painterResource(R.drawable.ic_question, composer, 0);
            Function1 onBlockHiddenChange = this.onBlockHiddenChange;
            // The second row shows blockHidden where the first row shows blockUnknown; both share
            // switchesEnabled.
            SwitchRowKt.SwitchRow(hiddenModifier, hiddenText, null, blockHidden, false, switchesEnabled, hiddenIcon,
                    onBlockHiddenChange, null, 0.8F, composer, 805306368);
            // Last child of the column, placed after both switch rows and before the node closes.
            com.bumptech.glide.c_2.I(0.0F, 0, 0L, composer, Spacing.rowModifier(composer, modifierCompanion));
            // endNode closes the node opened by startReusableNode.
            composer.endNode();
        }
        // Unit is returned on both paths, since the Function8 contract needs an Object result.
        return Unit.INSTANCE;
    }
}
