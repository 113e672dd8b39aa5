/* Stand-in: Compose's PositionCalculator (folded into WrappedValue), which also converts a stored
   offset (WrappedValue casts it to OffsetConverter). No job of the app runs it. */
package app.util;

import coords.OffsetConverter;

public interface OffsetSource extends OffsetConverter {
}
