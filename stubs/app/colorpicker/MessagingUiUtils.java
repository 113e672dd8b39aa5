/* Stand-in: emoji2's DefaultEmojiCompatConfig factory, which the first commit's merged emoji
   loader (TaskRunnable kind 0) calls under an invented name. No job loads the emoji font: it
   answers that no font provider is there. */
package app.colorpicker;

import android.content.Context;

public final class MessagingUiUtils {
    private MessagingUiUtils() {
    }

    /** The emoji font config, or null when the phone has no font provider. */
    public static Config createEmojiFontConfig(Context context) {
        return null;
    }

    public static final class Config {
        public Object metadataLoader;
    }
}
