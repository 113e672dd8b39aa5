/* Stand-in: androidx.core's ResourcesCompat font loading as TintTypedArray (ComponentHolder kind 20) calls it; it
   hands on to ResourcesCompat.getFont. No job of the app runs it. ComponentHolder named it fonts.FontResources, but a
   class in a top-level "fonts" package hides the system fonts from Robolectric's native graphics (it reads the
   classpath's fonts/ folder), so it lives here. */
package appcompat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final TypedValue tempTypedValue = new TypedValue();

    private FontResources() {
    }

    /**
     * Ignores style, callback and isCachedOnly, which ResourcesCompat honours.
     */
    public static Typeface loadFont(Context context, int resourceId, TypedValue value, int style, FontCallback callback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, resourceId);
    }
}
