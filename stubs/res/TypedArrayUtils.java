/* Stand-in: androidx.core's TypedArray helpers (TypedArrayKt) under an invented name. */
package res;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class TypedArrayUtils {
    private TypedArrayUtils() {
    }

    public static ColorStateList requireColorStateList(TypedArray array, int index) {
        return androidx.core.content.res.TypedArrayKt.getColorStateListOrThrow(array, index);
    }

    /** TypedArrayKt.checkAttribute, which is private there. */
    public static void requireAttribute(TypedArray array, int index) {
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
