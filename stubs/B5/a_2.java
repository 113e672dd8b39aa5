/* Stand-in: androidx.core's TypefaceCompatUtil.mmap under an obfuscated name, as DispatchTask kind 3
   (emoji2's font loader) calls it. No job of the app runs it. */
package B5;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {
    }

    public static ByteBuffer X(Context context, Uri uri) {
        throw new UnsupportedOperationException("androidx.core internal stand-in");
    }
}
