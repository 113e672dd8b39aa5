/* Stand-in: Compose UI's GraphicsLayer, which ComponentHolder kind 22 only holds. No job of the app runs it. */
package layer;

public final class GraphicsLayer {
}
