/* Stand-in: Compose foundation's LazyListMeasureResult; compile only, no job of the app runs it. */
package compose.runtime.slots;

public class SlotConfig {
    public SlotConfig(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
            float consumedScroll, Object measureResult, float scrollBackAmount, boolean remeasureNeeded,
            Object coroutineScope, Object density, long childConstraints, Object visibleItemsInfo,
            int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Object orientation,
            int afterContentPadding, int mainAxisItemSpacing) {
    }
}
