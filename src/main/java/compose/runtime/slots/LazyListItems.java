package compose.runtime.slots;

import app.coroutines.work.Composer;
import app.coroutines.work.RecomposeScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.cache.ItemCache;
import app.ui.item.ComposableLambdas;
import app.ui.item.RenderLambda;
import app.ui.render.items.ItemRange;
import app.ui.render.items.ItemRenderer;
import app.ui.render.items.KeyIndexMap;
import app.ui.render.items.PlaceholderItem;

/**
 * Item source for a lazy list. Keys and content are resolved by global index through the ranges in
 * itemSource.
 */
public final class LazyListItems {
    public final SlotHandle slot;
    public final ItemSourceHolder itemSource;
    public final RecomposeScopePair scopes;
    public final KeyIndexMap keyIndexMap;

    public LazyListItems(SlotHandle slot, ItemSourceHolder itemSource, RecomposeScopePair scopes,
            ItemCache keyIndexMap) {
        this.slot = slot;
        this.itemSource = itemSource;
        this.scopes = scopes;
        this.keyIndexMap = keyIndexMap;
    }

    public final void renderItem(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each input has a two-bit pair in changed. When a pair is 0, the composer is asked, and
        // the pair is set to 4 or 2 for index, 32 or 16 for key, and 256 or 128 for this.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each pair. 146 means all three inputs are unchanged
        // and bit 0 is clear, so the body can be skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The key pair moves to bits 1-2 and the index pair moves to bits 4-5, plus the fixed
            // 0xc00. For example, dirty 18 becomes 0xc12.
            ItemRenderer.render(key, index, slot.pinnedItems,
                    ComposableLambdas.composableLambda(-824725566, new RenderLambda(this, index, 1), composer), composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed, not dirty.
            scope.block = new ItemContentLambda(this, index, key, changed);
        }
    }

    public final Object getContentType(int index) {
        ItemRange range = itemSource.intervals.rangeAt(index);
        // Local index inside the range, so a range starting at 10 turns index 13 into 3.
        int localIndex = index - range.startIndex;
        return ((ItemProvider) range.value).contentType.invoke(localIndex);
    }

    public final int getItemCount() {
        return itemSource.intervals.itemCount;
    }

    public final Object getItemKey(int index) {
        Object key = keyIndexMap.getKey(index);
        // The cached key is used first. Otherwise the range's key function is called, and when it is absent or
        // returns null, a PlaceholderItem for the index is used.
        if (key == null) {
            ItemRange range = itemSource.intervals.rangeAt(index);
            int localIndex = index - range.startIndex;
            Function1 keyFunction = ((ItemProvider) range.value).key;
            if (keyFunction != null) {
                key = keyFunction.invoke(localIndex);
                if (key != null) {
                    return key;
                }
            }
            key = new PlaceholderItem(index);
        }
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and the hash depend only on itemSource.
        if (!(other instanceof LazyListItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemSource, ((LazyListItems) other).itemSource);
    }

    @Override
    public final int hashCode() {
        return itemSource.hashCode();
    }
}
