/* Stand-in: androidx.core's ContentInfoCompat.BuilderCompat (folded into WrappedValue). No job of the app runs it. */
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilderDelegate {
    ContentInfoHolder build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
