/* Stand-in: emoji2's DefaultGlyphChecker, with the members ComponentHolder reads. No job of the app runs it. */
package emoji;

import android.text.TextPaint;

public final class DefaultGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();
}
