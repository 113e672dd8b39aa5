package activityext

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.theme.ThemeUtils

object ActivityExtensions {
    /** A dialog builder in the theme that the chosen colours call for (ThemeUtils.dialogTheme). */
    @JvmStatic
    fun getAlertDialogBuilder(activity: Activity): AlertDialog.Builder {
        return AlertDialog.Builder(activity, with(ThemeUtils) { activity.dialogTheme })
    }

    /**
     * Puts [view] into the dialog made by [builder], titles it, shows it and hands it to [callback]. [mask] marks the
     * arguments left at their defaults, as Kotlin's default-argument calls do: 4 titleId (no title), 8 titleText
     * (none), 16 cancelOnTouchOutside (true).
     */
    @JvmStatic
    fun setupDialogStuff(
        activity: Activity, view: View, builder: AlertDialog.Builder, titleId: Int, titleText: String?,
        cancelOnTouchOutside: Boolean, callback: ((AlertDialog) -> Unit)?, mask: Int,
    ) {
        val dialog = builder.setView(view).create()
        // A title id wins over title text. Each is skipped when its default bit is set, and an id
        // of 0 also counts as no title.
        if ((mask and 4) == 0 && titleId != 0) {
            dialog.setTitle(titleId)
        } else if ((mask and 8) == 0 && titleText != null) {
            dialog.setTitle(titleText)
        }
        // Bit 16 means the default, so the dialog closes on an outside touch whatever
        // cancelOnTouchOutside says. For example, mask 16 with false still gives true.
        dialog.setCanceledOnTouchOutside((mask and 16) != 0 || cancelOnTouchOutside)
        // A finishing activity does not show the dialog, yet the callback still receives it.
        if (!activity.isFinishing) {
            dialog.show()
        }
        callback?.invoke(dialog)
    }

    @JvmStatic
    fun getDrawableCompat(context: Context, resourceId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resourceId)
    }
}
