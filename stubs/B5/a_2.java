/* Stand-in: androidx.core's TypefaceCompatUtil.mmap under an obfuscated name, as DispatchTask kind 3
   (emoji2's font loader) calls it. No job of the app runs it. c0 is the app's
   rememberInteractionSource (remember { MutableInteractionSource() }) as the dropdown items call it. */
package B5;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static ByteBuffer X(Context context, Uri uri) {
        throw new UnsupportedOperationException("androidx.core internal stand-in");
    }

    public static D.k_2 c0(Composer composer) {
        composer.startReplaceGroup(-1218433254);
        Object source = composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            source = new D.k_2();
            composer.updateRememberedValue(source);
        }
        composer.endReplaceGroup();
        return (D.k_2) source;
    }
}
