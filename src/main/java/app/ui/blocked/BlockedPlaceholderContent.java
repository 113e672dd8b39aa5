package app.ui.blocked;

import animation.AnimationSpecs;
import animation.Easings;
import animation.TweenSpec;

import base.Unit;

import collections.ImmutableList;

import com.soltetra.sms.mms.rcs.R;

import composable.ComposableLambdas;

import functions.Function0;
import functions.Function1;
import functions.Function8;

import graphics.Painter;

import handlers.ActionCallback;

import helpers.ComposeHelpers;

import interaction.InteractionSource;

import jvm.Intrinsics;
import jvm.Lambda;

import layout.Arrangement;
import layout.Columns;
import layout.MeasurePolicy;

import material.Shape;

import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.Modifiers;

import node.ComposeUiNode;
import node.ComposeUiNodes;
import node.NodeConstructor;
import node.NodeSetter;

import resources.Icons;

import app.coroutines.work.Applier;
import app.coroutines.work.Composer;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.State;
import runtime.StateCallback;
import runtime.Updater;

import settings.ToggleCallback;

import spacing.Spacing;

import transitions.AnimatedContents;

import units.DpValue;

import widgets.Strings;
import widgets.Toolbars;

/**
 * Builds the blocked-settings column: an animated toolbar followed by two toggle rows and a
 * trailing divider-like element.
 */
public final class BlockedPlaceholderContent extends Lambda implements Function8 {
    public final boolean isCallsBlocked;
    public final boolean withDots;
    public final boolean isLoading;
    public final Function1 onElevationChange;
    public final boolean isEnabled;
    public final Function1 onFocusChange;
    public final State showToolbar;
    public final ImmutableList items;
    public final MutableState selectedIds;
    public final Function0 onFinish;
    public final Function1 onSelectionAction;
    public final Function1 onSecondaryAction;
    public final Function0 onNavigate;
    public final boolean withElevation;
    public final boolean showSearch;
    public final Function0 onSearchClick;
    public final Function0 onMenuClick;
    public final Function0 onSettings;

    public BlockedPlaceholderContent(boolean isCallsBlocked, boolean withDots, boolean isLoading,
            ToggleCallback onElevationChange, boolean isEnabled, ToggleCallback onFocusChange, State showToolbar,
            ImmutableList items, MutableState selectedIds, Function0 onFinish, ToggleCallback onSelectionAction,
            StateCallback onSecondaryAction, ActionCallback onNavigate, boolean withElevation, boolean showSearch,
            Function0 onSearchClick, ActionCallback onMenuClick, ActionCallback onSettings) {
        super(8);
        this.isCallsBlocked = isCallsBlocked;
        this.withDots = withDots;
        this.isLoading = isLoading;
        this.onElevationChange = onElevationChange;
        this.isEnabled = isEnabled;
        this.onFocusChange = onFocusChange;
        this.showToolbar = showToolbar;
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
        this.onSettings = onSettings;
    }

    @Override
    public final Object invoke(DpValue padding, Object sourceArg, Object shapeArg, Integer elevationArg,
            Float actionElevationArg, DpValue background, Object composerArg, Integer changedArg) {
        InteractionSource navigationInteractionSource = (InteractionSource) sourceArg;
        Shape shape = (Shape) shapeArg;
        int navigationElevation = elevationArg.intValue();
        float actionElevation = actionElevationArg.floatValue();
        Composer composer = (Composer) composerArg;
        int changed = changedArg.intValue();
        Intrinsics.checkNotNullParameter(navigationInteractionSource, "navigationInteractionSource");
        long contentPadding = padding.value;
        int dirty;
        // Each three-bit field of changed is filled from the composer only when the caller left it
        // zero: 4 or its shift means changed, 2 or its shift means unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedLong(contentPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(navigationInteractionSource) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInt(navigationElevation) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedFloat(actionElevation) ? 16384 : 8192;
        }
        int backgroundBits = changed & 0x70000;
        long backgroundColor = background.value;
        // The mask 0x2db6db covers all six parameter fields; 599186 is the pattern where every
        // field reads "unchanged", which alone permits skipping.
        if ((0x2db6db & (backgroundBits == 0 ? dirty | (composer.changedLong(backgroundColor) ? 131072 : 65536) : dirty))
                == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicy = Columns.measurePolicy(Arrangement.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Modifier materialized = Modifiers.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodes.constructor;
            // Emit the column node holding the toolbar and both switches
            if (!(composer.applier instanceof Applier)) {
                Updater.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNodes.setMeasurePolicy);
            Updater.set(composer, locals, ComposeUiNodes.setLocals);
            NodeSetter setKeyHash = ComposeUiNodes.setKeyHash;
            // The key hash is written on insert, or when the stored value differs, so reused nodes
            // are not updated needlessly.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, materialized, ComposeUiNodes.setModifier);
            boolean toolbarVisible = Toolbars.isTrue(showToolbar);
            TweenSpec tween = AnimationSpecs.tween(0, 0, Easings.standard, 3);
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
            Function0 onSettings = this.onSettings;
            // The lambda is remembered under a fixed key so the toolbar content instance survives
            // recomposition.
            AnimatedContents.animatedContent(targetState, null, tween, "toolbar-anim",
                    ComposableLambdas.remember(-1729411283,
                    new ToolbarAnimContent(items, selectedIds, onFinish, onSelectionAction, onSecondaryAction,
                            contentPadding, navigationInteractionSource, onNavigate, shape, navigationElevation,
                            actionElevation, backgroundColor, withElevation, showSearch, onSearchClick, onMenuClick,
                            onSettings), composer),
                    composer, 27648);
            boolean isCallsBlocked = this.isCallsBlocked;
            String unknownText;
            // Separate replace groups per string keep the slot layout consistent when the
            // calls/messages flag changes.
            if (isCallsBlocked) {
                composer.startReplaceGroup(487917650);
                unknownText = Strings.stringResource(R.string.block_unknown_calls, composer);
            } else {
                composer.startReplaceGroup(487919413);
                unknownText = Strings.stringResource(R.string.block_unknown_messages, composer);
            }
            composer.endGroup(false);
            Modifier unknownModifier = Spacing.rowModifier(composer, modifierCompanion);
            Painter unknownIcon = Icons.painterResource(R.drawable.ic_no_accounts, composer);
            Function1 onElevationChange = this.onElevationChange;
            boolean withDots = this.withDots;
            boolean isLoading = this.isLoading;
            com.bumptech.glide.d_2.h(unknownModifier, unknownText, null, withDots, false, isLoading, unknownIcon,
                    onElevationChange, null, 0.8F, composer, 805306368);
            String hiddenText;
            if (isCallsBlocked) {
                composer.startReplaceGroup(487936177);
                hiddenText = Strings.stringResource(R.string.block_hidden_calls, composer);
            } else {
                composer.startReplaceGroup(487937908);
                hiddenText = Strings.stringResource(R.string.block_hidden_messages, composer);
            }
            composer.endGroup(false);
            Modifier hiddenModifier = Spacing.rowModifier(composer, modifierCompanion);
            Painter hiddenIcon = Icons.painterResource(R.drawable.ic_question, composer);
            Function1 onFocusChange = this.onFocusChange;
            // The second row shows isEnabled where the first row shows withDots; both share
            // isLoading.
            com.bumptech.glide.d_2.h(hiddenModifier, hiddenText, null, isEnabled, false, isLoading, hiddenIcon,
                    onFocusChange, null, 0.8F, composer, 805306368);
            com.bumptech.glide.c_2.I(0.0F, 0, 0L, composer, Spacing.rowModifier(composer, modifierCompanion));
            // true closes the node group opened by startReusableNode.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
