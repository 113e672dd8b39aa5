package adapters

import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.provider.BlockedNumberContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lists.DispatchLambda
import app.lists.ItemBinderLambda
import app.actions.AppConfig
import app.animation.DeferredAction
import app.data.ListItem
import app.executor.TaskExecutor
import app.helpers.ComponentHolder
import app.helpers.ContextHelpers
import app.model.Conversation
import app.ui.ItemListAdapter
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.models.RecycleBinMessage
import dialogs.ConfirmationDialog
import messaging.ThreadMessaging
import runtime.ActionCallback
import utils.ContextUtils
import com.soltetra.sms.mms.rcs.activities.ThreadActivity

/**
 * The main screen's conversation rows (layout item_conversation, bound by ItemBinderLambda kind
 * 20); a tap opens the thread, a swipe runs the action that the swipe settings name.
 */
class ConversationsAdapter(
    @JvmField val activity: AppCompatActivity,
    private val onChanged: () -> Unit,
) : ListAdapter<Conversation, ConversationsAdapter.RowHolder>(DIFFER), ItemListAdapter {
    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    val config: AppConfig = AppConfig.get(activity)
    val resources: Resources = activity.resources
    val drafts = HashMap<Long, String?>()
    val selectedIds = HashSet<Int>()
    /**
     * An opaque ARGB colour, used for every swipe action except delete, archive and block.
     */
    var accent = 0xFF1E88E5.toInt()
    var background = Color.TRANSPARENT
    var tint = 0
    var textSize = 0f
    var scale = 1f
    var showAvatars = true
    var swipeEnabled = true
    override val context get() = activity
    override val items: List<ListItem> get() = currentList
    override var skipConfirmation = false
    /**
     * With askConfirmation, deleting waits for the confirmation, whose callback says whether to
     * skip the recycle bin. Without it, each selected conversation is deleted with the bin setting
     * alone deciding.
     */
    override val onAction: (ArrayList<ListItem>, Boolean, Boolean, Boolean) -> Unit = { selected, askConfirmation, _, _ ->
        val conversations = selected.filterIsInstance<Conversation>()
        if (askConfirmation) {
            ComponentHolder(activity, activity.getString(R.string.delete_conversation_confirmation), !config.useRecycleBin,
                ActionCallback(null, 0, { skipRecycleBin: Boolean -> conversations.forEach { delete(it, skipRecycleBin) } }))
        } else {
            conversations.forEach { delete(it) }
        }
    }

    init {
        // Settings are read once at creation. refreshState must run again after they change.
        refreshState()
    }

    /** Reads the colours, text size and avatar settings again, as after a settings change. */
    fun refreshState() {
        // Dark text in day mode, white in night mode.
        tint = activity.getColor(android.R.color.primary_text_light).takeIf { !isNight() } ?: Color.WHITE
        textSize = ContextUtils.getTextSize(activity, resources.getDimension(R.dimen.big_margin))
        scale = ContextUtils.sizeScale(config.contactThumbnailsSize)
        showAvatars = config.showContactThumbnails
        swipeEnabled = config.useSwipeToAction
    }

    private fun isNight() =
        resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES

    override fun getSelectedItems(): ArrayList<ListItem> =
        ArrayList(currentList.filter { selectedIds.contains(it.hashCode()) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_conversation, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val conversation = getItem(position)
        // The pinned flag is read from the settings at each bind, so a pin shows without a new
        // list.
        conversation.pinned = config.pinnedIds.contains(conversation.threadId.toString())
        holder.itemView.setOnClickListener { openThread(conversation) }
        ItemBinderLambda(this, 20, conversation).invoke(holder.itemView, position)
    }

    /**
     * Action codes as runSwipeAction reads them. Any other code gets the messages icon.
     */
    fun iconFor(action: Int) = when (action) {
        1 -> R.drawable.ic_mark_read
        2 -> R.drawable.ic_delete_outline
        3 -> R.drawable.ic_archive_vector
        4 -> R.drawable.ic_block_vector
        5 -> R.drawable.ic_phone_vector
        else -> R.drawable.ic_messages
    }

    fun colorFor(action: Int) = when (action) {
        // Delete (2) and block (4) share one red.
        2, 4 -> 0xFFE53935.toInt()
        3 -> 0xFF6D4C41.toInt()
        else -> accent
    }

    fun handleSwipeLeft(conversation: Conversation) = runSwipeAction(config.swipeLeftAction, conversation)

    fun handleSwipeRight(conversation: Conversation) = runSwipeAction(config.swipeRightAction, conversation)

    private fun runSwipeAction(action: Int, conversation: Conversation) {
        when (action) {
            // Toggles the state: a read thread becomes unread, an unread one read.
            1 -> markRead(conversation, !conversation.read)
            2 -> DeferredAction(conversation, this, false, 5).invoke() // asks first unless "delete without asking"
            3 -> if (config.skipArchiveConfirmation) archive(conversation) else ConfirmationDialog(activity, "",
                R.string.archive_conversation_confirmation, R.string.yes, R.string.no, { archive(conversation) }, 0)
            4 -> TaskExecutor.execute {
                val values = ContentValues()
                // Blocks the thread's number, as the conversation holds it, through the system's
                // blocked-number list.
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, conversation.phoneNumber)
                activity.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
            }
            // Unknown codes, 0 among them, fall to openThread.
            5 -> DispatchLambda(conversation.phoneNumber, activity, null, 22).invoke(false)
            else -> openThread(conversation)
        }
    }

    private fun openThread(conversation: Conversation) {
        activity.startActivity(Intent(activity, ThreadActivity::class.java).putExtra("thread_id", conversation.threadId))
    }

    /** Marks the thread read (as the thread screen does) or unread, in the messages database and the phone's SMS store. */
    private fun markRead(conversation: Conversation, read: Boolean) = TaskExecutor.execute {
        if (read) {
            ThreadMessaging.markThreadRead(activity, conversation.threadId)
        } else {
            val values = ContentValues()
            // Unread is set on every text of the thread in the SMS store, then on the app's own
            // row for the thread.
            values.put("read", 0)
            activity.contentResolver.update(Uri.parse("content://sms"), values, "thread_id = ?", arrayOf(conversation.threadId.toString()))
            ContextHelpers.insertOrUpdateConversation(activity, conversation.copy(read = false))
        }
        // onChanged is posted to the UI thread, and only after the change is stored.
        activity.runOnUiThread(onChanged)
    }

    private fun archive(conversation: Conversation) = TaskExecutor.execute {
        ContextHelpers.markArchived(activity, conversation.threadId, true)
        activity.runOnUiThread(onChanged)
    }

    /**
     * Deletes the thread from the phone's SMS store and the messages database, or moves its texts to the recycle bin when
     * "use recycle bin" is on and the confirmation's "skip the recycle bin" box is not ticked.
     */
    private fun delete(conversation: Conversation, skipRecycleBin: Boolean = false) = TaskExecutor.execute {
        // Binned texts stay in the SMS store. Each id is recorded with the time it was binned.
        if (config.useRecycleBin && !skipRecycleBin) {
            val bin = ContextHelpers.getMessagesDatabase(activity).recycleBinDao
            activity.contentResolver.query(Uri.parse("content://sms"), arrayOf("_id"), "thread_id = ?", arrayOf(conversation.threadId.toString()), null)?.use {
                while (it.moveToNext()) bin.insertOrUpdate(RecycleBinMessage(it.getLong(0), System.currentTimeMillis()))
            }
            ThreadMessaging.updateConversation(activity, conversation.threadId)
        } else {
            // Without the bin, the texts leave the SMS store first, then the thread's row leaves
            // the app database.
            activity.contentResolver.delete(Uri.parse("content://sms"), "thread_id = ?", arrayOf(conversation.threadId.toString()))
            ContextHelpers.getConversationsDao(activity).delete(conversation.threadId)
        }
        activity.runOnUiThread(onChanged)
    }

    companion object {
        /** Rows are compared on the app's background thread, as its other work is. */
        private val DIFFER = AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Conversation>() {
            // Rows are the same thread when their thread ids match. Equal contents mean the row is
            // not rebound.
            override fun areItemsTheSame(old: Conversation, new: Conversation) = old.threadId == new.threadId
            override fun areContentsTheSame(old: Conversation, new: Conversation) = old == new
        }).setBackgroundThreadExecutor { task -> TaskExecutor.execute { task.run() } }.build()

        /** Slides the left swipe's icon to the holder's right edge less big_margin. */
        @JvmStatic
        fun animateSwipeLeftIcon(adapter: ConversationsAdapter, icon: ImageView, holder: RelativeLayout) {
            val margin = adapter.resources.getDimension(R.dimen.big_margin)
            // x is in the parent's coordinates. With right 1080, margin 48 and an icon 72 wide,
            // the icon moves to 960.
            icon.animate().x(holder.right - margin - icon.width)
        }
    }
}
