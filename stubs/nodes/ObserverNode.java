/* Stand-in: Compose's ObserverModifierNode. Compile only: no job of the app runs it. */
package nodes;

public interface ObserverNode {
}
