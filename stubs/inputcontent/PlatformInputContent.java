/* Stand-in: androidx.core's InputContentInfoCompat API-25 impl (folded into WrappedValue). No job of the app runs it. */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class PlatformInputContent {
    /**
     * Drops all three arguments, unlike androidx.core, which wraps them.
     */
    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
