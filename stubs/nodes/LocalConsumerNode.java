/* Stand-in: Compose's CompositionLocalConsumerModifierNode. Compile only: no job of the app runs it. */
package nodes;

public interface LocalConsumerNode {
}
