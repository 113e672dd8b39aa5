/* Stand-in: emoji2's EmojiCompat.SpanFactory, which ComponentHolder only holds. No job of the app runs it. */
package emojispans;

public class SpanFactory {
}
