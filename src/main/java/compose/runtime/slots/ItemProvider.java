package compose.runtime.slots;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Callbacks for one range. getItemKey calls itemFactory and getItemContent calls keyFactory.
 */
public final class ItemProvider {
    public final Function1 itemFactory;
    public final Function1 keyFactory;
    public final Function3 itemScope;

    public ItemProvider(Function1 itemFactory, Function1 keyFactory, ComposableLambda itemScope) {
        this.itemFactory = itemFactory;
        this.keyFactory = keyFactory;
        this.itemScope = itemScope;
    }
}
