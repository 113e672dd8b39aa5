/* Stand-in: Compose's GraphicsLayer. */
package graphics;

public class DrawLayer {
}
