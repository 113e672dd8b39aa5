/* Stand-in: Compose's SubcomposeSlotReusePolicy.SlotIdsSet. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package layout;

public class SlotIdSet {
    public java.util.List<Object> ids = new java.util.ArrayList<>();
}
