package com.soltetra.sms.mms.rcs.activities

import activities.BaseActivity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.DispatchTask
import app.binding.ConversationDetailsBinding
import app.contacts.ContactQueries
import app.coroutines.work.MultiTaskLambda
import app.executor.TaskExecutor
import app.helpers.ContextHelpers
import app.model.Conversation
import app.model.Message
import clicks.TextLongClickListener
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.R
import messaging.ThreadMessaging

/**
 * The details of one message (extra [MESSAGE_ID]: sender, receivers, dates and SIM, loaded by
 * MultiTaskLambda 28 and shown by UiRunnableLambda 18) or of a conversation (extra [THREAD_ID]:
 * its name, members, buttons, blocking and notifications, shown by DispatchTask 18).
 */
open class MessageDetailsActivity : BaseActivity() {
    @JvmField var messageId: Long = 0L
    @JvmField var message: Message? = null
    @JvmField var participants: ArrayList<SimpleContact> = ArrayList()
    @JvmField var conversation: Conversation? = null
    @JvmField var threadId: Long = 0L
    lateinit var binding: ConversationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, which here means "not given".
        messageId = intent.getLongExtra(MESSAGE_ID, 0L)
        threadId = intent.getLongExtra(THREAD_ID, 0L)
        // A message id takes precedence over a thread id. In this mode binding is never set, so
        // nothing may read it.
        if (messageId != 0L) {
            setContentView(R.layout.activity_message_details)
            TaskExecutor.execute(MultiTaskLambda(28, this))
            return
        }
        binding = ConversationDetailsBinding.bind(layoutInflater.inflate(R.layout.activity_conversation_details, null, false))
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.participantsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.threeButton.setOnClickListener { view ->
            val number = participants.firstOrNull()?.phoneNumbers?.firstOrNull()?.normalizedNumber
            if (number != null) TextLongClickListener(this, 2, number).onLongClick(view)
        }
        TaskExecutor.execute {
            // Archived and unarchived conversations are both searched. If neither holds the
            // thread, it is read from the phone (kind 2).
            val stored = ContextHelpers.getConversationsDao(this).let { it.getConversations(false) + it.getConversations(true) }
            conversation = stored.firstOrNull { it.threadId == threadId }
                ?: ContextHelpers.getConversations(this, threadId, null, 2).firstOrNull()
            // Both fields are written on the executor before DispatchTask 18 is posted to the UI
            // thread, which reads them.
            participants = ThreadMessaging.getThreadParticipants(this, threadId)
            runOnUiThread(DispatchTask(18, this))
        }
    }

    /** Whether every member's number is on the phone's blocked list. */
    fun isBlocked(): Boolean {
        val blockList = ContactQueries.loadBlockList(this)
        val numbers = participants.flatMap { it.phoneNumbers }
        // With no numbers at all the result is false, because all on an empty list would be true
        // and a thread with no known member would count as blocked.
        return numbers.isNotEmpty() && numbers.all { ContactQueries.isAddressBlocked(this, it.normalizedNumber, blockList) }
    }

    companion object {
        /** Long extra: the message whose details show. */
        const val MESSAGE_ID = "message_id"

        /** Long extra: the thread whose conversation details show (when no message id is given). */
        const val THREAD_ID = "thread_id"
    }
}
