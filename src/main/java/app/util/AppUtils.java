package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.soltetra.commons.activities.PurchaseActivity;

/** Links out of the settings screen (the purchase screen and the Telegram channel), and the thread screen's SIM icon tint. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void openPurchaseScreen(Activity activity) {
        activity.startActivity(new Intent(activity, PurchaseActivity.class));
    }

    /** The channel's id is a placeholder, like the other social links of the settings screen. */
    public static void openTelegram(Activity activity) {
        try {
            // If no app handles the tg scheme, startActivity throws ActivityNotFoundException and
            // the web link is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=000000000000000")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/000000000000000")));
        }
    }

    /** Tints the image (the thread screen's SIM icon). */
    public static void tintImage(android.widget.ImageView image, int color) {
        // Replaces any earlier tint. valueOf gives one colour for every state.
        image.setImageTintList(android.content.res.ColorStateList.valueOf(color));
    }
}
