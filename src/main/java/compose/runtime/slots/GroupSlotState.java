/*
 * Mutable record of one group, keyed by a fixed group key. slotIndex starts at -1, and the table
 * and dirty flag stay unset until assigned.
 */
package compose.runtime.slots;

import app.ui.render.items.SlotTable;

public final class GroupSlotState {
    public SlotTable slotTable;
    public boolean isDirty;
    public final int groupKey;
    public int slotIndex;

    public GroupSlotState(int groupKey) {
        this.groupKey = groupKey;
        slotIndex = -1;
    }
}
