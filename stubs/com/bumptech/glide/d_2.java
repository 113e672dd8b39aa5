/* Stand-in: not Glide: Compose's rememberSaveable, LazyColumn, Int.sp and Modifier.clipToBounds under an obfuscated name; compile only, no job of the app runs them. */
package com.bumptech.glide;

public final class d_2 {
    public static Object T(Object[] inputs, app.ui.dispatch.SaverKey saver, kotlin.jvm.functions.Function0 init,
            app.coroutines.work.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("Compose internal");
    }

    public static void d(app.ui.modifier.Modifier modifier, compose.runtime.slots.SlotHandle state,
            app.ui.item.ItemLayout contentPadding, boolean reverseLayout, app.ui.item.ItemStyle verticalArrangement,
            app.ui.modifier.Alignment horizontalAlignment, app.lists.ListCallbacks flingBehavior,
            boolean userScrollEnabled, app.ui.blocked.LazyListBuilder content, app.coroutines.work.Composer composer,
            int changed) {
        throw new UnsupportedOperationException("Compose internal");
    }

    public static long F(int value) {
        throw new UnsupportedOperationException("Compose internal");
    }

    public static app.modifier.Modifier r(app.modifier.Modifier modifier) {
        throw new UnsupportedOperationException("Compose internal");
    }
}
