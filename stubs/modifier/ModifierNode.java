/* Stand-in: a Compose Modifier.Node that holds a state value. */
package modifier;

public interface ModifierNode {
    Object getState();
}
