/* Stand-in: Compose's PositionCalculator (folded into WrappedValue). No job of the app runs it. */
package app.util;

public interface OffsetSource {
}
