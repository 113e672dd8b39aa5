package utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.biometric.BiometricManager

object ContextUtils {
    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /** Whether the allowed authenticators include DEVICE_CREDENTIAL. */
    @JvmStatic
    fun isDeviceCredentialAllowed(authenticators: Int): Boolean {
        // This is a bit test, so any combination that includes DEVICE_CREDENTIAL passes.
        return (authenticators and BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0
    }

    /** The activity a view's context belongs to, unwrapping ContextWrappers. */
    @JvmStatic
    fun getActivity(context: Context): Activity {
        var current = context
        // The loop stops at the first Activity. A context that is not a wrapper also ends the
        // loop.
        while (current !is Activity && current is android.content.ContextWrapper) {
            current = current.baseContext
        }
        // Throws ClassCastException when no Activity is found, as with the application context.
        return current as Activity
    }

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Whether the screen runs right to left (the swipe directions swap their titles). */
    @JvmStatic
    fun isRtlLayout(context: Context): Boolean =
        context.resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL

    /** The app's font size setting as its name (small, medium, large, extra large). */
    @JvmStatic
    fun getFontSizeText(context: Context): String = context.getString(
        when (app.actions.AppConfig(context).fontSize) {
            // Every value past 2, not only 3, reads as extra large.
            0 -> com.soltetra.sms.mms.rcs.R.string.small
            1 -> com.soltetra.sms.mms.rcs.R.string.medium
            2 -> com.soltetra.sms.mms.rcs.R.string.large
            else -> com.soltetra.sms.mms.rcs.R.string.extra_large
        }
    )

    /** How a size setting (0 small, 1 medium, 2 large, 3 extra large) scales what it sizes: by a quarter a step from medium. */
    @JvmStatic
    fun sizeScale(size: Int): Float = 0.75f + 0.25f * size.coerceIn(0, 3)

    /** A list's text size: [base] at the medium font size setting, scaled for the others. */
    @JvmStatic
    fun getTextSize(context: Context, base: Float): Float = base * sizeScale(app.actions.AppConfig(context).fontSize)
}
