/* Stand-in: Material's drop-down end-icon delegate under its obfuscated name; DispatchTask kind 26
   reads h (the AutoCompleteTextView), calls t and records m. No job of the app runs it. */
package y4;

import android.widget.AutoCompleteTextView;

public class h_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean popupShowing) {
        throw new UnsupportedOperationException("Material internal stand-in");
    }
}
