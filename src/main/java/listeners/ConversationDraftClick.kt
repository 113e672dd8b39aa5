package listeners

import android.content.Intent
import android.view.View
import adapters.ConversationsAdapter
import app.model.Conversation
import com.soltetra.sms.mms.rcs.activities.ThreadActivity
import manage.RemovableItemsAdapter

/**
 * Row clicks: kind 1 (a conversation's draft chevron: view, conversation, adapter) opens the thread
 * to go on with the draft; kind 3 (a removable row's icon: adapter, binding, text) removes the text.
 */
class ConversationDraftClick(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Kind 1 starts the thread screen from the adapter's activity, not from the clicked view's
     * context; "thread_id" carries the conversation's thread.
     */
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val conversation = second as Conversation
                val activity = (third as ConversationsAdapter).activity
                activity.startActivity(Intent(activity, ThreadActivity::class.java).putExtra("thread_id", conversation.threadId))
            }
            // For kind 3, third is the row's text. Any other kind does nothing.
            3 -> (first as RemovableItemsAdapter).remove(third as String)
        }
    }
}
