package runtime

import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.soltetra.sms.mms.rcs.R

/**
 * A dialog's callback, by [kind]. Kind 0 is the answer to ComponentHolder's delete confirmation (kind 26): its
 * Yes hands [holder] whether the dialog's "skip the recycle bin" box is ticked. ComponentHolder makes kind 9 for
 * the create-folder dialog (kind 18); it does nothing.
 */
class ActionCallback(val binding: Any?, val kind: Int, val holder: Any?) : (AlertDialog) -> Unit {
    /**
     * For kind 0, holder must be a (Boolean) -> Unit, or the call throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dialog: AlertDialog) {
        // Only kind 0 acts. A missing checkbox counts as unticked, because the null-safe test is
        // false.
        if (kind == 0) {
            (holder as (Boolean) -> Unit)(dialog.findViewById<CheckBox>(R.id.skip_the_recycle_bin_checkbox)?.isChecked == true)
        }
    }
}
