/* Stand-in: Compose foundation's LazyLayoutPinnableItem; compile only, no job of the app runs it. */
package app.ui.render.items;

public final class ItemRenderer {
    public static void render(Object key, int index, Object pinnedItemList,
            androidx.compose.runtime.internal.ComposableLambda content, app.coroutines.work.Composer composer,
            int changed) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
