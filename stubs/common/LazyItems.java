/* Stand-in: LazyListScope.item(content) with no key and no content type. */
package common;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

public final class LazyItems {
    private LazyItems() {
    }

    public static void item(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }
}
