/*
 * Pairs a SlotHandle with an item index, both fixed at construction.
 */
package compose.runtime.slots;

public final class IndexedItem {
    public final SlotHandle itemRef;
    public final int itemIndex;

    public IndexedItem(SlotHandle itemRef, int itemIndex) {
        this.itemRef = itemRef;
        this.itemIndex = itemIndex;
    }
}
