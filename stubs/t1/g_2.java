/* Stand-in: androidx.core's TypefaceCompat (createFromFontInfo) under its obfuscated name, as
   DispatchTask kind 3 (emoji2's font loader) calls it. No job of the app runs it. */
package t1;

import android.content.Context;
import android.graphics.Typeface;

public class g_2 {
    public static final g_2 a = new g_2();

    public Typeface w(Context context, Object[] fonts, int style) {
        throw new UnsupportedOperationException("androidx.core internal stand-in");
    }
}
