/* Stand-in: emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (an internal) under its
   obfuscated name; DispatchTask kind 3 is its font-loading body. No job of the app runs it. */
package O1;

import android.content.Context;
import android.net.Uri;

public class t_2 {
    public final Object r = new Object();
    public Callback v;
    public Context o;

    public FontInfo d() {
        throw new UnsupportedOperationException("emoji2 internal stand-in");
    }

    public void b() {
        throw new UnsupportedOperationException("emoji2 internal stand-in");
    }

    /** MetadataRepoLoaderCallback: V onLoaded, U onFailed. */
    public static class Callback {
        public void V(Object metadataRepo) {
            throw new UnsupportedOperationException("emoji2 internal stand-in");
        }

        public void U(Throwable throwable) {
            throw new UnsupportedOperationException("emoji2 internal stand-in");
        }
    }

    /** FontsContractCompat.FontInfo: e the result code, a the font's URI. */
    public static class FontInfo {
        public int e;
        public Uri a;
    }
}
