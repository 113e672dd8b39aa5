package details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

/** A tap on a phone number. Kind 0: opens the dialer with the number. */
class NumberClickListener(val activity: Activity, val number: String, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // fromParts encodes the number, so characters such as '#' survive. ACTION_DIAL
                // needs no call permission.
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
