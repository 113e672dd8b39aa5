/*
 * renderItem creates this from its own arguments whenever endRestartGroup returns a scope, then
 * stores it as that scope's block. The composer later calls it with a composer and a flags value.
 */
package compose.runtime.slots;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.coroutines.work.Composer;

/**
 * Restart block for renderItem. It runs it again with the captured index, key and flags, setting
 * bit 0 of the flags.
 */
public final class ItemContentLambda extends Lambda implements Function2 {
    public final LazyListItems items;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemContentLambda(LazyListItems items, int index, Object key, int changed) {
        super(2);
        this.items = items;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed in are read and dropped. The captured flags drive the rerun, for
        // example captured 0x30 becomes 0x31 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Renders again on the same LazyListItems with the stored key, not a key looked up again
        // by index.
        items.renderItem(index, key, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
