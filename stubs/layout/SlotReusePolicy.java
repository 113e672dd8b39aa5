/* Stand-in: Compose's SubcomposeSlotReusePolicy. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package layout;

public interface SlotReusePolicy {
    void countOccurrences(SlotIdSet slotIds);

    boolean isEquivalent(Object slotId, Object reusableSlotId);
}
