package details

import activityext.ActivityExtensions
import android.view.View
import android.widget.EditText
import app.actions.DispatchTask
import app.executor.TaskExecutor
import app.helpers.ContextHelpers
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity

/**
 * A tap on the conversation's name: the header name (kind 0) or the name row (kind 1). Both offer
 * to rename the conversation; the new title is shown at once and kept in the messages database.
 */
class ViewActionListener(val kind: Int, val view: View, val activity: MessageDetailsActivity) : View.OnClickListener {
    override fun onClick(clicked: View) {
        // Without a loaded conversation there is nothing to rename, so the tap does nothing.
        val conversation = activity.conversation ?: return
        val field = EditText(activity)
        field.setText(conversation.title)
        // Puts the cursor after the current title so typing adds to it.
        field.setSelection(field.text.length)
        ActivityExtensions.getAlertDialogBuilder(activity)
            .setTitle(R.string.rename_conversation)
            .setView(field)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val title = field.text.toString().trim()
                // The name is trimmed first, so an empty or all-blank entry keeps the old title.
                if (title.isNotEmpty()) {
                    conversation.title = title
                    conversation.usesCustomTitle = true
                    // Both fields are set on the shared object before the write is queued, so the
                    // write saves them together.
                    TaskExecutor.execute { ContextHelpers.insertOrUpdateConversation(activity, conversation) }
                    DispatchTask(18, activity).run()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
