/* Stand-in: emoji2's EmojiProcessor.EmojiProcessCallback. No job of the app runs it. */
package emoji;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
