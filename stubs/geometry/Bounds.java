/* Stand-in: Compose's geometry Rect. */
package geometry;

public class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
