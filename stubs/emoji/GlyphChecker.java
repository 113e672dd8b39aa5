/* Stand-in: emoji2's EmojiCompat.GlyphChecker. No job of the app runs it. */
package emoji;

public interface GlyphChecker {
}
