/* Stand-in: Compose's LazyLayoutItemContentFactory. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package lazylayout;

public class ItemContentFactory {
    /**
     * Always null here; Compose asks the item provider.
     */
    public Object getContentType(Object key) {
        return null;
    }
}
