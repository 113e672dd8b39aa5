/* Stand-in: the TreeSet inside Compose's DepthSortedSet. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public class DepthTreeSet extends java.util.TreeSet<Object> {
}
