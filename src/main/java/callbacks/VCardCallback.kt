package callbacks

import android.app.Activity
import android.widget.TextView
import com.soltetra.sms.mms.rcs.R
import databinding.VCardBinding

/**
 * Kind 2: a vCard attachment was read: hides the progress, shows the first contact's name (and how
 * many more) and runs [onLoaded].
 */
class VCardCallback(
    val binding: VCardBinding,
    val activity: Activity,
    val onLoaded: () -> Unit,
    val kind: Int,
) : (List<String>) -> Unit {
    override fun invoke(names: List<String>) {
        binding.vcardProgress.visibility = android.view.View.GONE
        val title = binding.vcardAttachmentHolder.findViewById<TextView>(R.id.vcard_title)
        // Three names [A, B, C] show as "A +2"; an empty list leaves an empty title, with the
        // progress still hidden.
        title?.text = when {
            names.isEmpty() -> ""
            names.size == 1 -> names[0]
            else -> names[0] + " +" + (names.size - 1)
        }
        onLoaded()
    }
}
