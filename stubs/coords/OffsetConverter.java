/* Stand-in: Compose's pointer position converter (folded into WrappedValue). No job of the app runs it. */
package coords;

public interface OffsetConverter {
    long convert(long offset);
}
