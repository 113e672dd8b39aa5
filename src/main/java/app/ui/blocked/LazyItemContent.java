/*
 * Composes one row of the blocked-numbers list for a given index. It looks up the BlockedNumber,
 * checks whether its id is in the selected set, and builds a modifier chain before handing
 * everything to Toolbars.itemRow. The chain joins item animation, the click and long-click
 * handling used outside selection mode, and a selection-mode handler built from a SelectionAction
 * and a toggle. Callbacks are kept in the composer and rebuilt only when the values they are keyed
 * on change. selectedIds, selectionMode and isBusy are state read during composition, so writes to
 * them recompose the row.
 */
package app.ui.blocked;

import app.blocking.BlockedNumber;

import animation.AnimationSpecs;
import animation.DefaultMap;
import androidx.compose.animation.core.SpringSpec;

import kotlin.Unit;

import callbacks.StateLambda;

import clicks.ItemClickAction;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import geometry.IntOffset;

import handlers.ToggleAction;

import input.RangeAnchor;

import androidx.compose.foundation.interaction.InteractionSource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.Modifier;

import offsets.Offsets;

import placement.LayoutModifiers;

import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.ValueHolder;

import selection.SelectionAction;

import widgets.Toolbars;

/**
 * Arity 4: item scope, index, composer and change flags, in the order LazyListScope.items passes
 * them.
 */
public final class LazyItemContent extends Lambda implements Function4 {
    /**
     * LazyListBuilder passes the same list as items and itemList. items is used to look up the row
     * by index; itemList goes to the click, selection and select actions.
     */
    public final List items;
    /**
     * Holds the set of selected ids; whether it contains item.id decides isSelected.
     */
    public final MutableState selectedIds;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final State selectionMode;
    public final ImmutableList itemList;
    public final Function1 onItemAction;
    public final MutableState focusedItem;
    /**
     * focusedItem and focusIndex reach only the plain click action. isBusy controls the clickable
     * flag of the selection-mode handler. selectionAnchor goes to SelectionAction.
     */
    public final ValueHolder focusIndex;
    public final MutableState isBusy;
    public final RangeAnchor selectionAnchor;

    public LazyItemContent(List items, MutableState selectedIds, Function1 onItemClick, Function1 onItemLongClick,
            State selectionMode, ImmutableList itemList, Function1 onItemAction, MutableState focusedItem,
            ValueHolder focusIndex, MutableState isBusy, RangeAnchor selectionAnchor) {
        super(4);
        this.items = items;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectionMode = selectionMode;
        this.itemList = itemList;
        this.onItemAction = onItemAction;
        this.focusedItem = focusedItem;
        this.focusIndex = focusIndex;
        this.isBusy = isBusy;
        this.selectionAnchor = selectionAnchor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The scope bits (mask 6) and index bits (mask 0x30) are taken from the composer only when
        // the caller left them zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 with an unchanged scope and index gives 2 | 16 = 18, and 18 & 0x93 is
        // 18. Skipping needs the masked value to be 146 while the composer is skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws IndexOutOfBoundsException for an index outside the list, and the
            // cast expects every entry to be a BlockedNumber.
            BlockedNumber item = (BlockedNumber) items.get(index);
            composer.startReplaceGroup(1668789340);
            MutableState selected = selectedIds;
            // The selection set is read during composition, so replacing the value of selectedIds
            // recomposes this row.
            boolean isSelected = ((Set) selected.getValue()).contains(item.id);
            composer.startReplaceGroup(1023707523);
            composer.startReplaceGroup(1023680749);
            // Fade-in and fade-out use the same spring built from 400F. The placement spring uses
            // the same value with an IntOffset packed from (1, 1).
            SpringSpec fadeInSpec = AnimationSpecs.spring(400.0F, null, 5);
            Map defaults = DefaultMap.VALUES;
            long offset = Offsets.pack(1, 1);
            SpringSpec placementSpec = AnimationSpecs.spring(400.0F, new IntOffset(offset), 1);
            SpringSpec fadeOutSpec = AnimationSpecs.spring(400.0F, null, 5);
            itemScope.getClass();
            // LazyItemScope.animateItem applies the three specs to the row's appearance,
            // disappearance and position changes.
            Modifier element = itemScope.animateItem(Modifier.Companion, fadeInSpec, placementSpec, fadeOutSpec);
            composer.startReplaceGroup(1023667132);
            // The StateLambda captures selectionMode, the selection and the item; it is rebuilt
            // only when the selection object or the item changes.
            boolean animateChanged = composer.changed(selected) | composer.changed(item);
            Object animateRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            State selectionMode = this.selectionMode;
            if (animateChanged || animateRemembered == empty) {
                animateRemembered = new StateLambda(selectionMode, selected, item, 11);
                composer.updateRememberedValue(animateRemembered);
            }
            Function1 animateBlock = (Function1) animateRemembered;
            composer.endReplaceGroup();
            Modifier animated = LayoutModifiers.animateItem(element, animateBlock);
            boolean notSelecting = !Toolbars.isTrue(selectionMode);
            Modifier clickModifier = Modifier.Companion;
            ImmutableList itemList = this.itemList;
            Modifier base;
            // Plain click handling applies only outside selection mode
            if (notSelecting) {
                composer.startReplaceGroup(473784017);
                // The click action is rebuilt when the item, the list or the selection changes;
                // focusedItem and focusIndex are captured but not compared.
                boolean clickChanged = composer.changed(item) | composer.changed(itemList) | composer.changed(selected);
                Object clickRemembered = composer.rememberedValue();
                // base starts as the bare Modifier.Companion in every branch and only later takes
                // the selection-mode handler.
                if (!clickChanged && clickRemembered != empty) {
                    base = clickModifier;
                } else {
                    ImmutableList list = this.itemList;
                    MutableState selection = selectedIds;
                    MutableState focusedItem = this.focusedItem;
                    ValueHolder focusIndex = this.focusIndex;
                    base = clickModifier;
                    // ItemClickAction receives the item, the focus state, the list and the
                    // selection, with variant 1.
                    composer.updateRememberedValue(clickRemembered = new ItemClickAction(item, focusedItem, focusIndex,
                            list, selection, 1));
                }
                Function0 onClick = (Function0) clickRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(473799940);
                Function1 onItemAction = this.onItemAction;
                // The long-click action wraps onItemAction with this item and is rebuilt when
                // either one changes.
                boolean longChanged = composer.changed(onItemAction) | composer.changed(item);
                Object longRemembered = composer.rememberedValue();
                if (longChanged || longRemembered == empty) {
                    longRemembered = new ItemAction(onItemAction, item, 2);
                    composer.updateRememberedValue(longRemembered);
                }
                Function0 onLongClick = (Function0) longRemembered;
                composer.endReplaceGroup();
                clickModifier = base.then(
                        new androidx.compose.foundation.d_2(true, null, null, null, onClick, null, onLongClick));
            } else {
                // In selection mode clickModifier stays Modifier.Companion, so combined carries
                // only the animation.
                base = clickModifier;
            }
            // base is appended after combined, so the final order is animation, then plain-mode
            // handling, then selection-mode handling.
            Modifier combined = animated.then(clickModifier);
            // Closes the group opened just before the animation specs; the two outer groups close
            // after the selection branch and after itemRow.
            composer.endReplaceGroup();
            // When this reads false, base stays Modifier.Companion and adds nothing to the chain.
            if ((Boolean) selectionMode.getValue()) {
                InteractionSource interactionSource = Toolbars.rememberInteractionSource(composer);
                // While isBusy holds true, the selection-mode handler is built with clickable set
                // to false.
                boolean clickable = !(Boolean) isBusy.getValue();
                RangeAnchor selectionAnchor = this.selectionAnchor;
                // SelectionAction receives the list, this row's index, the anchor and the
                // selection. Unlike the toggle, it is built anew on every composition.
                SelectionAction longPress = new SelectionAction(itemList, index, selectionAnchor, selected);
                composer.startReplaceGroup(473870263);
                // The toggle is rebuilt whenever isSelected flips, so the kept ToggleAction always
                // holds this item's current selected flag.
                boolean toggleChanged = composer.changed(isSelected) | composer.changed(selected)
                        | composer.changed(item);
                Object toggleRemembered = composer.rememberedValue();
                if (toggleChanged || toggleRemembered == empty) {
                    toggleRemembered = new ToggleAction(isSelected, selected, item, 2);
                    composer.updateRememberedValue(toggleRemembered);
                }
                Function0 onToggle = (Function0) toggleRemembered;
                composer.endReplaceGroup();
                base = androidx.compose.foundation.a_2.d(base, interactionSource, null, clickable, null, longPress,
                        onToggle, 184);
            }
            Modifier finalModifier = combined.then(base);
            composer.endReplaceGroup();
            Function1 onItemLongClick = this.onItemLongClick;
            // itemRow receives the finished modifier, the item, both item callbacks and the
            // selected flag.
            Toolbars.itemRow(finalModifier, item, onItemClick, onItemLongClick, isSelected, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
