/*
 * Fills a dropdown menu with two items, labelled by the importLabel and exportLabel composables
 * from ComposableSingletons. Clicking an item runs its own action and then onDismiss. Each item's
 * callback is a DualInvokeAction kept in the composer, so the same instance survives recomposition
 * until the action it wraps changes.
 */
package app.ui.blocked;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;

import app.ui.dropdown.DropDownComponents;

import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;

/**
 * Arity 3: the column scope receiver, the composer and the change flags.
 */
public final class DropdownMenuContent extends Lambda implements Function3 {
    public final Function0 onImport;
    public final Function0 onExport;
    public final Function0 onDismiss;

    public DropdownMenuContent(Function0 onImport, Function0 onExport, Function0 onDismiss) {
        super(3);
        this.onImport = onImport;
        this.onExport = onExport;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The scope is never passed to composer.changed, so only the caller's bits decide whether
        // this menu body is skipped.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda firstItemText = ComposableSingletons.importLabel;
            composer.startReplaceGroup(1905982261);
            Function0 onImport = this.onImport;
            // The import callback is rebuilt only when onImport differs or nothing has been stored
            // yet; onDismiss is not part of this check.
            boolean leftChanged = composer.changed(onImport);
            Object firstRemembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() is the marker for a slot that has never held a value,
            // so the first composition always builds the action.
            Object empty = Composer.Companion.getEmpty();
            Function0 onDismiss = this.onDismiss;
            // Each item runs its own action followed by the shared one
            if (leftChanged || firstRemembered == empty) {
                firstRemembered = new DualInvokeAction(onImport, onDismiss, 0);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 onFirstClick = (Function0) firstRemembered;
            composer.endReplaceGroup();
            // First item: the import label with the remembered import-then-dismiss callback.
            DropDownComponents.DropDownMenuContainer(null, null, null, firstItemText, onFirstClick, composer, 3072, 7);
            ComposableLambda secondItemText = ComposableSingletons.exportLabel;
            composer.startReplaceGroup(1905993943);
            Function0 onExport = this.onExport;
            boolean rightChanged = composer.changed(onExport);
            Object secondRemembered = composer.rememberedValue();
            // Same pattern for export, keyed on onExport. It is built with variant 1, but
            // DualInvokeAction treats both variants alike.
            if (rightChanged || secondRemembered == empty) {
                secondRemembered = new DualInvokeAction(onExport, onDismiss, 1);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 onSecondClick = (Function0) secondRemembered;
            composer.endReplaceGroup();
            DropDownComponents.DropDownMenuContainer(null, null, null, secondItemText, onSecondClick, composer, 3072, 7);
        }
        return Unit.INSTANCE;
    }
}
