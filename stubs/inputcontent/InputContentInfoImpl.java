/* Stand-in: androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl, with the members ComponentHolder
   implements. No job of the app runs it. */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
