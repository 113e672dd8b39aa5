/* Stand-in: AppCompat's ResourceManagerInternal as TintTypedArray (ComponentHolder kind 20) reaches it; getDrawable
   hands on to ContextCompat. No job of the app runs it. */
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();
    public final ResourceManager resourceManager = new ResourceManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public static final class ResourceManager {
        /**
         * Ignores failIfNotKnown; AppCompat's manager also tints.
         */
        public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
            return ContextCompat.getDrawable(context, resourceId);
        }
    }
}
