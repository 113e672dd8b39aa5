/* Stand-in: Compose foundation's LazyLayoutKeyIndexMap; compile only, no job of the app runs it. */
package app.ui.render.items;

public interface KeyIndexMap {
    Object getKey(int index);
}
