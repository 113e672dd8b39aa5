/* Stand-in: emoji2's EmojiProcessor callback that marks exclusion sequences. No job of the app runs it. */
package emojicallbacks;

import emoji.EmojiMetadata;
import emoji.EmojiProcessCallback;

public final class ExclusionCallback implements EmojiProcessCallback {
    public final String text;
    public final int kind;

    public ExclusionCallback(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        return false;
    }

    @Override
    public Object getResult() {
        return null;
    }
}
