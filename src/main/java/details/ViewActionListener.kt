package details

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.actions.DispatchTask
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity

/**
 * A tap on the conversation's name: the header name (kind 0) or the name row (kind 1). Both offer
 * to rename the conversation; the new title is shown at once.
 */
class ViewActionListener(val kind: Int, val view: View, val activity: MessageDetailsActivity) : View.OnClickListener {
    override fun onClick(clicked: View) {
        val conversation = activity.conversation ?: return
        val field = EditText(activity)
        field.setText(conversation.title)
        field.setSelection(field.text.length)
        AlertDialog.Builder(activity)
            .setTitle(R.string.rename_conversation)
            .setView(field)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val title = field.text.toString().trim()
                if (title.isNotEmpty()) {
                    conversation.title = title
                    conversation.usesCustomTitle = true
                    DispatchTask(18, activity).run()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
