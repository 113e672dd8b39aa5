package compose.runtime.slots;

import kotlin.jvm.functions.Function1;
import app.ui.cache.ItemCache;

public final class ItemSourceHolder {
    public final ItemCache intervals = new ItemCache();

    /**
     * The builder runs at once, so intervals is filled before the constructor returns.
     */
    public ItemSourceHolder(Function1 content) {
        content.invoke(this);
    }
}
