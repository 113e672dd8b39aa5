package app.ui.blocked;

import base.Unit;

import collections.ImmutableList;

import common.LazyItems;

import composable.ComposableLambda;

import functions.Function0;
import functions.Function1;

import input.InputHandler;

import jvm.Intrinsics;
import jvm.Lambda;

import keys.ListLookup;

import lazy.LazyListInterval;
import lazy.LazyListScope;

import lists.BaseList;

import runtime.MutableState;
import runtime.State;
import runtime.ValueHolder;

/**
 * Fills the lazy column: a header and action row when there is no dropdown, an empty-state pair
 * for an empty list, otherwise one row per entry.
 */
public final class LazyListBuilder extends Lambda implements Function1 {
    public final boolean hasDropdown;
    public final Function0 onSelectClick;
    public final ImmutableList items;
    public final Function0 onClick;
    public final MutableState selectedIds;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final State enabledState;
    public final Function1 onItemAction;
    public final MutableState focusedItem;
    public final ValueHolder focusIndex;
    public final MutableState isBusy;
    public final InputHandler cloneElement;

    public LazyListBuilder(boolean hasDropdown, Function0 onSelectClick, ImmutableList items, Function0 onClick,
            MutableState selectedIds, Function1 onItemClick, Function1 onItemLongClick, State enabledState,
            Function1 onItemAction, MutableState focusedItem, ValueHolder focusIndex, MutableState isBusy,
            InputHandler cloneElement) {
        super(1);
        this.hasDropdown = hasDropdown;
        this.onSelectClick = onSelectClick;
        this.items = items;
        this.onClick = onClick;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.enabledState = enabledState;
        this.onItemAction = onItemAction;
        this.focusedItem = focusedItem;
        this.focusIndex = focusIndex;
        this.isBusy = isBusy;
        this.cloneElement = cloneElement;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        boolean hasDropdown = this.hasDropdown;
        if (!hasDropdown) {
            LazyItems.item(scope, ComposableSingletons.inactiveHeader);
            Function0 onSelectClick = this.onSelectClick;
            ActionItem actionItem = new ActionItem(onSelectClick, 1);
            LazyItems.item(scope, new ComposableLambda(actionItem, true, 348539295));
        } else {
            ImmutableList list = items;
            // A null list adds nothing, so the column stays empty until data arrives.
            if (list != null) {
                BaseList baseList = (BaseList) list;
                if (baseList.isEmpty()) {
                    LazyItems.item(scope, ComposableSingletons.emptyListHeader);
                    Function0 onClick = this.onClick;
                    ActionItem actionItem = new ActionItem(onClick, 0);
                    LazyItems.item(scope, new ComposableLambda(actionItem, true, -1506655032));
                } else if (hasDropdown && !list.isEmpty()) {
                    int count = baseList.getSize();
                    // Lookup variants 6 and 7 provide item keys and content types from the same
                    // list.
                    ListLookup keys = new ListLookup(6, list);
                    ListLookup contentTypes = new ListLookup(7, list);
                    MutableState focusedItem = this.focusedItem;
                    ValueHolder focusIndex = this.focusIndex;
                    MutableState selectedIds = this.selectedIds;
                    Function1 onItemClick = this.onItemClick;
                    Function1 onItemLongClick = this.onItemLongClick;
                    State enabledState = this.enabledState;
                    Function1 onItemAction = this.onItemAction;
                    MutableState isBusy = this.isBusy;
                    InputHandler cloneElement = this.cloneElement;
                    LazyItemContent content = new LazyItemContent(list, selectedIds, onItemClick, onItemLongClick,
                            enabledState, list, onItemAction, focusedItem, focusIndex, isBusy, cloneElement);
                    ComposableLambda itemLambda = new ComposableLambda(content, true, -1091073711);
                    LazyListInterval interval = new LazyListInterval(keys, contentTypes, itemLambda);
                    // The interval is appended with the list size as its count, so each index maps
                    // to one entry.
                    scope.intervals.add(count, interval);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
