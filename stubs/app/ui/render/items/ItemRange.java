/* Stand-in: Compose foundation's IntervalList.Interval; compile only, no job of the app runs it. */
package app.ui.render.items;

public class ItemRange {
    public int startIndex;
    public Object value;
}
