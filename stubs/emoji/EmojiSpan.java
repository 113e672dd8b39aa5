/* Stand-in: emoji2's EmojiSpan, which ComponentHolder looks up in text. No job of the app runs it. */
package emoji;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
