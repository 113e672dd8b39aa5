/* Stand-in: the API 23 helper that emoji2 calls Paint.hasGlyph through. */
package paint;

import android.graphics.Paint;

public final class PaintApi23 {
    private PaintApi23() {
    }

    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
