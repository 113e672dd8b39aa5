package app.listeners

import android.app.Activity
import android.content.Intent
import com.soltetra.sms.mms.rcs.activities.ThreadActivity
import com.soltetra.sms.mms.rcs.models.SearchResult

/** What a tapped list item does on its screen; kind 6: a search result opens its thread. */
class SearchResultClick(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Every item is taken as a SearchResult. Another type throws ClassCastException, and null
        // throws NullPointerException.
        val result = item as SearchResult
        activity.startActivity(Intent(activity, ThreadActivity::class.java).putExtra("thread_id", result.threadId))
    }
}
