/* Stand-in: Compose's ModifierLocal key; compile only, no job of the app runs it. */
package app.node;

public class NodeKey {
}
