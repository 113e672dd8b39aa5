package text;

import android.widget.TextView;

/** TextView helpers. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** The shown text, trimmed. */
    public static String getValue(TextView view) {
        // Leading and trailing whitespace is dropped, so text of only spaces gives "".
        return view.getText().toString().trim();
    }
}
