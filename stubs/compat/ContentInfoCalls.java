/* Stand-in: androidx.core's ContentInfoCompat builder calls (folded into WrappedValue). No job of the app runs it. */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCalls {
    private ContentInfoCalls() {
    }

    /**
     * This stub gives null and its setters do nothing; the platform builds a ContentInfo.
     */
    public static Object createBuilder(ClipData clip, int source) {
        return null;
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
    }
}
