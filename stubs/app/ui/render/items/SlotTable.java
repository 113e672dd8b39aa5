/* Stand-in: Compose runtime's SlotTable; compile only, no job of the app runs it. */
package app.ui.render.items;

public class SlotTable {
}
