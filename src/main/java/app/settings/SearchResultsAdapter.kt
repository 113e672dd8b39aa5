/*
 * Callers swap in results and searchedText; getItemCount follows the size of results. Each bind
 * hands this adapter, with its colours, font size and search text, to ItemBinderLambda. It also
 * sets a click handler that passes the row's SearchResult to itemClick.
 */
package app.settings

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lists.ItemBinderLambda
import app.actions.AppConfig
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.models.SearchResult

/** The main screen's search results (layout search_result_item, bound by ItemBinderLambda kind 22). */
class SearchResultsAdapter(
    @JvmField val context: Activity,
    recyclerView: RecyclerView,
    private val itemClick: (Any?) -> Unit,
) : RecyclerView.Adapter<SearchResultsAdapter.ResultHolder>() {
    class ResultHolder(view: View) : RecyclerView.ViewHolder(view)

    var results = ArrayList<SearchResult>()
    var searchedText = ""
    var searchConfig: AppConfig = AppConfig.get(context)
    val resources: Resources = context.resources
    /**
     * Computed again on every read rather than stored.
     */
    val fontSize get() = utils.ContextUtils.getTextSize(context, resources.getDimension(R.dimen.big_margin))
    val color: Int = context.getColor(android.R.color.darker_gray)
    /**
     * A fixed ARGB colour, not taken from the theme or the config.
     */
    val highlightColor = 0xFF1E88E5.toInt()

    override fun getItemCount() = results.size

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultHolder(LayoutInflater.from(context).inflate(R.layout.search_result_item, parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val result = results[position]
        // Captures the bound result rather than the position, so a tap reports the item shown in
        // this row. A rebind replaces the listener.
        holder.itemView.setOnClickListener { itemClick(result) }
        ItemBinderLambda(this, 22, result).invoke(holder.itemView, position)
    }
}
