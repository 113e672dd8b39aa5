/* Stand-in: androidx.core's ContentInfoCompat.Compat (folded into WrappedValue). No job of the app runs it. */
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoDelegate {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
