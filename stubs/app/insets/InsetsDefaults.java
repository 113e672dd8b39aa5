/* Stand-in: Compose foundation's window-insets modifier key; compile only, no job of the app runs it. */
package app.insets;

public final class InsetsDefaults {
    public static final app.node.NodeKey key = null;
}
