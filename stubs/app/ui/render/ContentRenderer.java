/* Stand-in: Compose foundation's LazyList (the list layout); compile only, no job of the app runs it. */
package app.ui.render;

public final class ContentRenderer {
    public static void renderList(ui.Modifier modifier, compose.runtime.slots.SlotHandle state,
            app.ui.item.ItemLayout contentPadding, boolean reverseLayout, app.lists.ListCallbacks flingBehavior,
            boolean userScrollEnabled, int beyondBoundsItemCount, app.ui.modifier.Alignment horizontalAlignment,
            app.ui.item.ItemStyle verticalArrangement, app.ui.modifier.Insets verticalAlignment,
            app.ui.item.ItemSpec horizontalArrangement, kotlin.jvm.functions.Function1 content,
            app.coroutines.work.Composer composer, int changed, int changed1) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
