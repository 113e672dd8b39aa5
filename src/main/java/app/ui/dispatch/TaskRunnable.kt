/*
 * A Runnable that picks one of seven jobs by an integer code: loading emoji font metadata on a
 * given executor, applying a pending view operation's final state, ending a view transition,
 * showing search results, showing conversations and starting a sync, building suggested-contact
 * chips, or replacing one conversation in an adapter's list. The three untyped constructor fields
 * are cast to whatever types the chosen branch expects, so callers must pass matching arguments or
 * run throws ClassCastException. Any code other than 0 to 5 falls through to the
 * conversation-replacement branch.
 */
package app.ui.dispatch

import app.transitions.AnimationInfo
import app.transitions.ViewCompatHelper
import app.transitions.ViewGroupHost
import app.transitions.ViewOperation

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.MainActivity
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity
import com.soltetra.sms.mms.rcs.models.SearchResult

import java.util.concurrent.ThreadPoolExecutor

import app.actions.ContactsHelper
import app.colorpicker.ColorPickerUtils
import app.colorpicker.MessagingUiUtils
import app.contacts.ContactQueries
import app.theme.ThemeUtils
import app.tasks.ConversationSyncTask
import app.ui.bindings.BindingUtils
import app.ui.compose.ViewUtils
import app.collections.ListUtils
import app.listeners.SearchResultClick
import adapters.ConversationsAdapter as ConversationListAdapter
import app.settings.SearchResultsAdapter
import app.threads.ThreadUtils
import listeners.ActionClickListener
import app.model.Conversation

/**
 * Runnable that does one of several jobs, chosen by [taskType]; [target], [payload] and [extra]
 * carry the arguments of that job.
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val loader = target as ContactsHelper
                val callback = payload as ColorPickerUtils
                val executor = extra as ThreadPoolExecutor
                try {
                    // A missing font config is turned into an exception so it takes the same error
                    // path as any other failure below.
                    val config = MessagingUiUtils.createEmojiFontConfig(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is stored while holding the metadata loader's own lock, before
                    // load is called, so the assignment is ordered with other code that
                    // synchronizes on that lock.
                    synchronized(metadataLoader.lock) { metadataLoader.executor = executor }
                    (config.metadataLoader as MetadataLoader).load(ExecutorLoaderCallback(callback, executor))
                } catch (t: Throwable) {
                    // On any failure the error goes to the callback and the executor is shut down,
                    // so the executor must not be shared with unrelated work.
                    callback.onError(t)
                    executor.shutdown()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val awaitingContainerChanges = target as MutableList<Any?>
                val operation = payload as ViewOperation
                // The operation is applied only while it is still in the awaiting list. Removing
                // it first means a second run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.fragment.rootView
                    val finalState = operation.finalState
                    ViewCompatHelper.applyState(view, finalState)
                }
            }
            2 -> {
                val controller = target as ViewGroupHost
                val animationInfo = extra as AnimationInfo
                // The container's view transition is ended before the animation info is marked
                // complete.
                controller.container.endViewTransition(payload as View)
                animationInfo.complete()
            }
            3 -> {
                val activity = target as MainActivity
                @Suppress("UNCHECKED_CAST")
                val searchResults = payload as ArrayList<SearchResult>
                val searchedText = extra as String
                val searchResultsList = activity.getBinding().searchResultsList
                // The results list and the placeholder always have opposite visibility. With 0
                // results only the placeholder shows; with 3 results only the list shows.
                ViewUtils.setVisible(searchResultsList, !searchResults.isEmpty())
                val searchPlaceholder = activity.getBinding().searchPlaceholder
                ViewUtils.setVisible(searchPlaceholder, searchResults.isEmpty())
                val adapter = activity.getBinding().searchResultsList.adapter
                // The adapter is created on the first result set and wired with the click handler,
                // search config and text. Later runs update that same adapter.
                if (adapter == null) {
                    val resultsList = activity.getBinding().searchResultsList
                    val itemCallback = SearchResultClick(activity, 6)
                    val searchAdapter = SearchResultsAdapter(activity, resultsList, itemCallback)
                    searchAdapter.results = searchResults
                    searchAdapter.searchConfig = ContactQueries.createSearchConfig(activity)
                    searchAdapter.searchedText = searchedText
                    activity.getBinding().searchResultsList.adapter = searchAdapter
                } else {
                    val searchAdapter = adapter as SearchResultsAdapter
                    // A changed result list is copied in; otherwise only a changed search text triggers a refresh.
                    if (searchResults.hashCode() != searchAdapter.results.hashCode()) {
                        @Suppress("UNCHECKED_CAST")
                        searchAdapter.results = searchResults.clone() as ArrayList<SearchResult>
                        searchAdapter.searchedText = searchedText
                        searchAdapter.notifyDataSetChanged()
                    } else if (searchAdapter.searchedText != searchedText) {
                        searchAdapter.searchedText = searchedText
                        searchAdapter.notifyDataSetChanged()
                    }
                }
            }
            4 -> {
                val activity = target as MainActivity
                @Suppress("UNCHECKED_CAST")
                val conversations = payload as ArrayList<Conversation>
                @Suppress("UNCHECKED_CAST")
                val archived = extra as List<Conversation>
                activity.showConversations(conversations, true)
                // The shown conversations and the archived ones are combined by ListUtils.merge
                // and copied into an ArrayList. That list and a contacts cursor are then handed to
                // a ConversationSyncTask posted through ThreadUtils.
                val list = ListUtils.toArrayList(ListUtils.merge(conversations, archived))
                val cursor = ContactQueries.getCursor(activity)
                ThreadUtils.post(ConversationSyncTask(activity, cursor, list, 18))
            }
            5 -> {
                val activity = target as NewMessageActivity
                @Suppress("UNCHECKED_CAST")
                val suggestions = payload as ArrayList<SimpleContact>
                @Suppress("UNCHECKED_CAST")
                val callback = extra as () -> Unit
                // Old chips are removed first, so each run rebuilds the row from the current
                // suggestions only.
                activity.getBinding().tabs.removeAllViews()
                if (suggestions.isEmpty()) {
                    val suggestionsLabel = activity.getBinding().hint
                    // The label is hidden when empty and shown again with suggestions.
                    ViewUtils.hide(suggestionsLabel)
                    val suggestionsScrollview = activity.getBinding().chipScroll
                    ViewUtils.hide(suggestionsScrollview)
                } else {
                    ViewUtils.show(activity.getBinding().hint)
                    val suggestionsScrollview = activity.getBinding().chipScroll
                    ViewUtils.show(suggestionsScrollview)
                    for (contact in suggestions) {
                        val row = activity.layoutInflater.inflate(R.layout.item_suggested_contact, null, false)
                        val rootView = row as RelativeLayout
                        // id follows the child view being looked up. When either lookup returns
                        // null, the code after the if-block throws with the resource name of that
                        // missing view.
                        var id = R.id.suggested_contact_image
                        val suggestedContactImage = BindingUtils.findChildView<ImageView>(row, R.id.suggested_contact_image)
                        if (suggestedContactImage != null) {
                            id = R.id.suggested_contact_name
                            val suggestedContactName = BindingUtils.findChildView<TextView>(row, R.id.suggested_contact_name)
                            if (suggestedContactName != null) {
                                suggestedContactName.text = contact.name
                                suggestedContactName.setTextColor(with(ThemeUtils) { activity.neutralTextColor })
                                // When the activity is already destroyed, the chip is neither
                                // filled with a photo nor added, and the loop moves on to the next
                                // contact.
                                if (!activity.isDestroyed) {
                                    ContactsHelper(activity, 13).loadPhoto(contact.photoUri, suggestedContactImage, contact.name)
                                    activity.getBinding().tabs.addView(rootView)
                                    rootView.setOnClickListener(ActionClickListener(activity, 7, contact))
                                }
                                // continue skips the throw below, which is reached only when a
                                // required child view is missing.
                                continue
                            }
                        }
                        val missingId = row.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: " + missingId)
                    }
                }
                // The callback runs after the chips are rebuilt, whether or not there are
                // suggestions. It does not run if a required view was missing, because the throw
                // leaves run first.
                callback()
            }
            else -> {
                val adapter = target as ConversationListAdapter
                val conversation = payload as Conversation
                val updatedConv = extra as Conversation
                // State is refreshed before currentList is copied, so the copy reflects the
                // adapter after refreshState.
                adapter.refreshState()
                val list = ListUtils.toArrayList(adapter.currentList)
                // The conversation must be in the current list, since indexOf gives -1 when no
                // element equals it and the assignment then throws IndexOutOfBoundsException.
                val index = list.indexOf(conversation)
                list[index] = updatedConv
                // A new list is submitted rather than the adapter's current list being changed in
                // place.
                adapter.submitList(list, null)
            }
        }
    }
}
