/*
 * Content lambda for the toolbar animation: for the current Boolean target it shows either a
 * selection toolbar or the search toolbar. In the selection branch it reads the selected-set size
 * and the list size. It also keeps three actions (primary, secondary and select-all) in the
 * composer, each rebuilt when the values it is keyed on change. The other branch forwards the
 * styling and the search, menu and add callbacks captured from BlockedHeaderContent to
 * Toolbars.searchToolbar unchanged.
 */
package app.ui.blocked;

import actions.Actions;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import app.tasks.LambdaTask;
import common.SelectAllAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSource;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import widgets.Toolbars;

/**
 * Arity 3: the animated Boolean target, the composer and the change flags. All other inputs are
 * fixed at construction, and BlockedHeaderContent builds a new instance each time its body runs.
 */
public final class ToolbarAnimContent extends Lambda implements Function3 {
    /**
     * A null list sends every target, true or false, to the search toolbar.
     */
    public final ImmutableList items;
    /**
     * Its value is read as a Collection, so selectedCount is the number of selected ids.
     */
    public final MutableState selectedIds;
    public final Function0 onFinish;
    public final Function1 onSelectionAction;
    public final Function1 onSecondaryAction;
    /**
     * Packed color value kept as a long and forwarded to the search toolbar.
     */
    public final long contentColor;
    public final InteractionSource navigationInteractionSource;
    public final Function0 onNavigate;
    public final Shape shape;
    public final int navigationElevation;
    public final float actionElevation;
    public final long backgroundColor;
    public final boolean withElevation;
    public final boolean showSearch;
    public final Function0 onSearchClick;
    public final Function0 onMenuClick;
    public final Function0 onAddClick;

    public ToolbarAnimContent(ImmutableList items, MutableState selectedIds, Function0 onFinish, Function1 onSelectionAction,
            Function1 onSecondaryAction, long contentColor, InteractionSource navigationInteractionSource,
            Function0 onNavigate, Shape shape, int navigationElevation, float actionElevation, long backgroundColor,
            boolean withElevation, boolean showSearch, Function0 onSearchClick, Function0 onMenuClick,
            Function0 onAddClick) {
        super(3);
        this.items = items;
        this.selectedIds = selectedIds;
        this.onFinish = onFinish;
        this.onSelectionAction = onSelectionAction;
        this.onSecondaryAction = onSecondaryAction;
        this.contentColor = contentColor;
        this.navigationInteractionSource = navigationInteractionSource;
        this.onNavigate = onNavigate;
        this.shape = shape;
        this.navigationElevation = navigationElevation;
        this.actionElevation = actionElevation;
        this.backgroundColor = backgroundColor;
        this.withElevation = withElevation;
        this.showSearch = showSearch;
        this.onSearchClick = onSearchClick;
        this.onMenuClick = onMenuClick;
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object visibleArg, Object composerArg, Object changedArg) {
        // Unboxing throws if the target is null.
        boolean visible = (Boolean) visibleArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only the target bits (mask 0xe) are filled from the composer. Example: changed 0 with an
        // unchanged target gives 2, and 2 & 0x5b is 2, while skipping needs 18 and a skipping
        // composer.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(visible) ? 4 : 2) : changed) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Collection items;
            // Selection toolbar when visible and a list is present, otherwise the regular toolbar
            if (visible && (items = this.items) != null) {
                // The two branches use different group keys, so flipping the target swaps groups
                // instead of reusing slots.
                composer.startReplaceGroup(1663167241);
                State selected = this.selectedIds;
                int selectedCount = ((Collection) selected.getValue()).size();
                // totalCount is the size of the whole list passed in, shown beside the selected
                // count.
                int totalCount = items.size();
                composer.startReplaceGroup(1023490416);
                Function1 onSelectionAction = this.onSelectionAction;
                // The primary action is rebuilt when its callback, the list or the selection
                // object changes; onFinish is captured but not compared.
                boolean primaryChanged = composer.changed(onSelectionAction) | composer.changed(items)
                        | composer.changed(selected);
                Object primaryRemembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                Function0 onFinish = this.onFinish;
                if (primaryChanged || primaryRemembered == empty) {
                    // Actions variant 3 bundles the callback, the list, onFinish and the selection
                    // into the primary button's action.
                    Actions actions = new Actions(onSelectionAction, items, onFinish, selected, 3);
                    composer.updateRememberedValue(actions);
                    primaryRemembered = actions;
                }
                Function0 onPrimary = (Function0) primaryRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1023498316);
                Function1 onSecondaryAction = this.onSecondaryAction;
                // The secondary action is keyed on its callback and the selection only, though it
                // also captures the list and onFinish.
                boolean secondaryChanged = composer.changed(onSecondaryAction) | composer.changed(selected);
                Object secondaryRemembered = composer.rememberedValue();
                if (secondaryChanged || secondaryRemembered == empty) {
                    // Same Actions variant 3 as the primary action, differing only in the callback
                    // it wraps.
                    secondaryRemembered = new Actions(onSecondaryAction, items, onFinish, selected, 3);
                    composer.updateRememberedValue(secondaryRemembered);
                }
                Function0 onSecondary = (Function0) secondaryRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1023504184);
                // Select-all is rebuilt when the selection or the list changes.
                boolean allChanged = composer.changed(selected) | composer.changed(items);
                Object allRemembered = composer.rememberedValue();
                if (allChanged || allRemembered == empty) {
                    // Built from the selection, the fixed value 23 and the list.
                    allRemembered = new SelectAllAction(selected, 23, items);
                    composer.updateRememberedValue(allRemembered);
                }
                Function0 onSelectAll = (Function0) allRemembered;
                composer.endReplaceGroup();
                // this.onFinish goes straight to the toolbar beside the three kept actions and the
                // two counts.
                Toolbars.selectionToolbar(null, selectedCount, totalCount, this.onFinish, onPrimary, onSecondary,
                        onSelectAll, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1664055112);
                // All values were captured when BlockedHeaderContent composed, so a change there
                // reaches this toolbar only through a new instance.
                Toolbars.searchToolbar(contentColor, navigationInteractionSource, onNavigate, shape,
                        navigationElevation, this.actionElevation, backgroundColor, withElevation, showSearch,
                        onSearchClick, onMenuClick, onAddClick, composer, 0, 0);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
