/* Stand-in: Compose's LayoutCoordinates. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package layout;

public interface LayoutCoordinates {
}
