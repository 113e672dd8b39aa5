/* Stand-in: Compose's BoundaryFunction (packed text range of a boundary). */
package selection;

public interface BoundaryFunction {
    long getBoundary(SelectableInfo info, int offset);
}
