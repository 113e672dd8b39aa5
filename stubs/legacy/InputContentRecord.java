/* Stand-in: androidx.core's InputContentInfoCompat base impl (folded into WrappedValue). No job of the app runs it. */
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentRecord {
    public InputContentRecord(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
