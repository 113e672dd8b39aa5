/* Stand-in: Compose foundation's LocalTextSelectionColors; compile only, no job of the app runs it. */
package app.selection;

public final class SelectionLocals {
    public static final app.coroutines.work.StaticLocal selectionColors = null;
}
