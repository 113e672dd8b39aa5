package app.util2;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/** View helpers of the thread screen. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void tintImage(ImageView image, int color) {
        image.setImageTintList(ColorStateList.valueOf(color));
    }
}
