package clicks

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.soltetra.sms.mms.rcs.R

/** Long press on a text. Kind 2: copies [text] to the clipboard. */
class TextLongClickListener(val activity: Activity, val kind: Int, val text: String) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            // The clip is labelled with the app name; only the text itself is copied.
            2 -> {
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.app_name), text))
                Toast.makeText(activity, R.string.value_copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }
        // True consumes the press for every kind, even the ones that do nothing.
        return true
    }
}
