package compose.runtime.slots;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Callbacks for one range: its item keys, content types and item content.
 */
public final class ItemProvider {
    public final Function1 key;
    public final Function1 contentType;
    public final Function3 itemScope;

    public ItemProvider(Function1 key, Function1 contentType, ComposableLambda itemScope) {
        this.key = key;
        this.contentType = contentType;
        this.itemScope = itemScope;
    }
}
