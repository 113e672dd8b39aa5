package app.tasks

import android.database.Cursor
import app.helpers.ContextHelpers
import app.model.Conversation
import com.soltetra.sms.mms.rcs.activities.MainActivity

/**
 * Background work of the main screen; kind 18 brings the messages database in line with the
 * phone's threads ([list] holds the database's conversations, archived ones too; a renamed one
 * keeps its own title), then shows the refreshed list.
 */
class ConversationSyncTask(
    private val target: Any,
    private val cursor: Cursor?,
    private val list: ArrayList<Conversation>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val activity = target as MainActivity
        // The passed cursor is closed unread; the phone's threads are queried anew.
        cursor?.close()
        val stored = list.associateBy { it.threadId }
        val phone = ContextHelpers.getConversations(activity, null, null, 2)
        for (conversation in phone) {
            val old = stored[conversation.threadId]
            // The archive flag, unread count and any stored photo are kept from the database. A
            // thread new to the database starts unarchived with 0 unread.
            val fresh = conversation.copy(
                isArchived = old?.isArchived ?: false,
                unreadCount = old?.unreadCount ?: 0,
                photoUri = old?.photoUri ?: conversation.photoUri,
            )
            // Only new or changed conversations are written.
            if (fresh != old) {
                ContextHelpers.insertOrUpdateConversation(activity, fresh)
            }
        }
        val phoneIds = phone.map { it.threadId }.toSet()
        for (old in list) {
            if (old.threadId !in phoneIds) {
                // Threads no longer on the phone are deleted from the database.
                ContextHelpers.getConversationsDao(activity).delete(old.threadId)
            }
        }
        val shown = ArrayList(ContextHelpers.getConversationsDao(activity).getConversations(false))
        // The list is read on this background thread; only showing it runs on the UI thread.
        activity.runOnUiThread { activity.showConversations(shown, false) }
    }
}
