package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity
import activityext.ActivityExtensions
import android.content.ContentUris
import android.os.Bundle
import android.provider.Telephony
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.actions.ActionRefresh
import app.colorpicker.ColorPickerUtils
import app.contacts.ContactQueries
import app.executor.TaskExecutor
import app.helpers.ContextHelpers
import app.settings.SearchResultsAdapter
import com.soltetra.commons.views.MyRecyclerView
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.models.SearchResult
import dialogs.ConfirmationDialog
import helpers.SettingsManager
import messaging.ThreadMessaging
import numbers.BlockedNumbersUtils

/**
 * The recycle bin screen, which the settings screen opens: the binned texts, newest first, each with
 * its sender, text and date (or a placeholder when there are none). A tap on a text restores it to
 * its thread or deletes it for good; the menu empties the recycle bin as the settings row does.
 */
class TrashActivity : SimpleActivity() {
    /**
     * Set in onCreate before load() runs, and load() writes the list into it on the UI thread.
     */
    private lateinit var adapter: SearchResultsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trash)
        val list = requireViewById<MyRecyclerView>(R.id.trash_list)
        // Only SearchResult rows are put into this adapter, so the tapped item always casts.
        adapter = SearchResultsAdapter(this, list) { choose(it as SearchResult) }
        list.adapter = adapter
        load()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_trash, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.empty_recycle_bin) {
            return super.onOptionsItemSelected(item)
        }
        // Checks the list as last loaded. With nothing listed, a toast replaces the confirmation.
        if (adapter.results.isEmpty()) {
            BlockedNumbersUtils.toast(this, R.string.recycle_bin_empty, Toast.LENGTH_SHORT)
        } else {
            ConfirmationDialog(this, "", R.string.empty_recycle_bin_messages_confirmation, R.string.yes, R.string.no,
                { change { SettingsManager.emptyMessagesRecycleBin(this) } }, 96)
        }
        return true
    }

    /** The binned texts of the phone's SMS store, newest first (the later of two of one date first), each named by its sender. */
    private fun load() = TaskExecutor.execute {
        val texts = ArrayList<Pair<Long, SearchResult>>()
        val contacts = ContactQueries.queryContactCursor(this)
        for (id in ContextHelpers.getMessagesDatabase(this).recycleBinDao.messageIds.sortedDescending()) {
            // One query per binned id. An id with no row in the SMS store gives no entry and is
            // not listed.
            contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf("body", "date", "thread_id", "address"), "_id = ?",
                arrayOf(id.toString()), null)?.use {
                if (it.moveToFirst()) {
                    // A missing address becomes "", so the name lookup and the result always get a
                    // string.
                    val address = it.getString(3) ?: ""
                    texts.add(it.getLong(1) to SearchResult(id, ContextHelpers.getNameFromContacts(this, address, contacts),
                        it.getString(0) ?: "", ColorPickerUtils.formatTimestamp(it.getLong(1), this, true, false), it.getLong(2), "", address))
                }
            }
        }
        // Closed only after the loop, because every name lookup reads this cursor. It is null when
        // contacts could not be queried.
        contacts?.close()
        texts.sortByDescending { it.first }
        // The adapter and the views are touched only on the UI thread.
        runOnUiThread {
            adapter.results = ArrayList(texts.map { it.second })
            adapter.notifyDataSetChanged()
            requireViewById<View>(R.id.trash_placeholder).visibility = if (texts.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Offers to restore the text (it shows again in its thread) or to delete it from the phone's store and the database. */
    private fun choose(text: SearchResult) {
        ActivityExtensions.getAlertDialogBuilder(this).setItems(arrayOf(getString(R.string.restore), getString(R.string.delete))) { _, which ->
            change {
                // The items are indexed in the order given above: 0 restores and 1 deletes.
                if (which == 1) {
                    contentResolver.delete(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, text.messageId), null, null)
                    ContextHelpers.getMessagesDao(this).delete(text.messageId)
                }
                // Both choices take the id out of the bin's table. For a restore, this is the
                // whole change.
                ContextHelpers.getMessagesDatabase(this).recycleBinDao.delete(text.messageId)
                // The thread's messages changed either way, so its conversation is updated.
                ThreadMessaging.updateConversation(this, text.threadId)
            }
        }.show()
    }

    /** Runs the change off the main thread, tells the screens that show messages, and lists the bin again. */
    private fun change(action: () -> Unit) = TaskExecutor.execute {
        // The change runs first, so the refresh and the new list both see it.
        action()
        ActionRefresh.refreshMessages()
        load()
    }
}
