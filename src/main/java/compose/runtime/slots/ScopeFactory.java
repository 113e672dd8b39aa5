package compose.runtime.slots;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory kept by rememberSlot. Each call builds a new SlotHandle from the stored first visible item
 * index and scroll offset.
 */
public final class ScopeFactory extends Lambda implements Function0 {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public ScopeFactory(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(0);
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public final Object invoke() {
        return new SlotHandle(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
