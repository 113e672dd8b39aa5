/*
 * Builds the lazy column's content through LazyItems and LazyListScope, choosing one of three
 * layouts from isDefaultSmsApp and the item list. When isDefaultSmsApp is false, a fixed header
 * and an ActionItem bound to onRequestDefaultSmsApp are added and the list is ignored. Otherwise a
 * null list adds nothing, and an empty list adds a header and an ActionItem bound to onAddNumber.
 * A non-empty list adds one LazyItemContent row per entry, with keys and content types supplied by
 * CursorCollector.
 */
package app.ui.blocked;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import common.LazyItems;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import input.RangeAnchor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.actions.CursorCollector;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.ValueHolder;

/**
 * Fills the lazy column: a header and action row when the app is not the default SMS app, an
 * empty-state pair for an empty list, otherwise one row per entry.
 */
public final class LazyListBuilder extends Lambda implements Function1 {
    /**
     * When false, the first branch runs and the list is not consulted at all.
     */
    public final boolean isDefaultSmsApp;
    public final Function0 onRequestDefaultSmsApp;
    /**
     * May be null; with isDefaultSmsApp true, null leaves the column with no items.
     */
    public final ImmutableList items;
    public final Function0 onAddNumber;
    /**
     * These fields, down to selectionAnchor, are passed straight into LazyItemContent and shared
     * by every row.
     */
    public final MutableState selectedIds;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final State selectionMode;
    public final Function1 onItemAction;
    public final MutableState focusedItem;
    public final ValueHolder focusIndex;
    public final MutableState isBusy;
    public final RangeAnchor selectionAnchor;

    public LazyListBuilder(boolean isDefaultSmsApp, Function0 onRequestDefaultSmsApp, ImmutableList items, Function0 onAddNumber,
            MutableState selectedIds, Function1 onItemClick, Function1 onItemLongClick, State selectionMode,
            Function1 onItemAction, MutableState focusedItem, ValueHolder focusIndex, MutableState isBusy,
            RangeAnchor selectionAnchor) {
        super(1);
        this.isDefaultSmsApp = isDefaultSmsApp;
        this.onRequestDefaultSmsApp = onRequestDefaultSmsApp;
        this.items = items;
        this.onAddNumber = onAddNumber;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectionMode = selectionMode;
        this.onItemAction = onItemAction;
        this.focusedItem = focusedItem;
        this.focusIndex = focusIndex;
        this.isBusy = isBusy;
        this.selectionAnchor = selectionAnchor;
    }

    /**
     * Called with the LazyColumn receiver. It only registers items; their content composes later,
     * when the list asks for it.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Throws, naming the receiver parameter, if the receiver is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        boolean isDefaultSmsApp = this.isDefaultSmsApp;
        if (!isDefaultSmsApp) {
            LazyItems.item(scope, ComposableSingletons.inactiveHeader);
            Function0 onRequestDefaultSmsApp = this.onRequestDefaultSmsApp;
            // ActionItem variant 1 is bound to onRequestDefaultSmsApp; the empty-list branch uses
            // variant 0 with onAddNumber.
            ActionItem actionItem = new ActionItem(onRequestDefaultSmsApp, 1);
            // Each registered composable lambda uses its own fixed integer key.
            LazyItems.item(scope, ComposableLambdaKt.composableLambdaInstance(348539295, true, actionItem));
        } else {
            ImmutableList list = items;
            if (list != null) {
                if (list.isEmpty()) {
                    LazyItems.item(scope, ComposableSingletons.emptyListHeader);
                    Function0 onAddNumber = this.onAddNumber;
                    ActionItem actionItem = new ActionItem(onAddNumber, 0);
                    LazyItems.item(scope, ComposableLambdaKt.composableLambdaInstance(-1506655032, true, actionItem));
                } else if (isDefaultSmsApp && !list.isEmpty()) {
                    // count sets the number of rows, and LazyItemContent looks each row up by its
                    // index in this same list.
                    int count = list.size();
                    // Two CursorCollector instances over the same list become the key and
                    // content-type providers for scope.items.
                    CursorCollector keys = new CursorCollector(6, list);
                    CursorCollector contentTypes = new CursorCollector(7, list);
                    MutableState focusedItem = this.focusedItem;
                    ValueHolder focusIndex = this.focusIndex;
                    MutableState selectedIds = this.selectedIds;
                    Function1 onItemClick = this.onItemClick;
                    Function1 onItemLongClick = this.onItemLongClick;
                    State selectionMode = this.selectionMode;
                    Function1 onItemAction = this.onItemAction;
                    MutableState isBusy = this.isBusy;
                    RangeAnchor selectionAnchor = this.selectionAnchor;
                    // The list is passed twice: once for the index lookup and once for each row's
                    // click and selection actions.
                    LazyItemContent content = new LazyItemContent(list, selectedIds, onItemClick, onItemLongClick,
                            selectionMode, list, onItemAction, focusedItem, focusIndex, isBusy, selectionAnchor);
                    ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content);
                    // The composable lambda is cast to Function4 to fit the item content
                    // parameter: scope, index, composer and flags.
                    scope.items(count, keys, contentTypes, (kotlin.jvm.functions.Function4) itemLambda);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
