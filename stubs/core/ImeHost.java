/* Stand-in: Compose's InputMethodManagerImpl host (the view whose context gives the IME). */
package core;

import android.view.View;

public class ImeHost {
    public View view;
}
