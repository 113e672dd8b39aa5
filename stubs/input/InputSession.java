/* Stand-in: Compose's text-input session (the view a BaseInputConnection is made for). */
package input;

import android.view.View;

public class InputSession {
    public View view;

    public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        throw new UnsupportedOperationException();
    }
}
