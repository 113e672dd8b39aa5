/* Stand-in: Compose's NodeCoordinator, the LayoutCoordinates of a node. Compile only: no job of the app
   runs it. */
package nodes;

public interface NodeCoordinator extends layout.LayoutCoordinates {
}
