/* Stand-in: Compose foundation's LazyListState; compile only, no job of the app runs it. */
package compose.runtime.slots;

public class SlotHandle {
    public static final app.ui.dispatch.SaverKey saver = null;
    public Object pinnedItems;

    public SlotHandle(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
    }
}
