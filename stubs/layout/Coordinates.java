/* Stand-in: Compose's LayoutCoordinates (attachment and packed size). */
package layout;

public interface Coordinates {
    boolean isAttached();

    long getSize();
}
