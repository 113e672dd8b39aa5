/* Stand-in: the per-element callback of androidx.collection's ScatterSet.forEach. */
package state;

public interface Visitor {
    void visit(Object element);
}
