/*
 * Backs a filterable suggestion dropdown. The full list stays in contacts, while shown holds the
 * latest filter result, and count, item, id and view all read from shown. Filtering builds a new
 * list, and publishing swaps it into shown and notifies the dropdown. Rows reuse the recycled view
 * when there is one.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.lists.ItemBinderLambda
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.R

/**
 * The contacts suggested by the recipient field of a new thread (layout item_contact_with_number,
 * bound by ItemBinderLambda kind 21): those whose name or number contains the typed text.
 */
class ContactsAdapter(
    @JvmField val activity: Activity,
    @JvmField val contacts: ArrayList<SimpleContact>,
    @JvmField val textColor: Int,
    @JvmField val fontSize: Float,
) : BaseAdapter(), Filterable {
    constructor(activity: Activity, contacts: ArrayList<SimpleContact>) : this(
        activity, contacts, activity.getColor(R.color.thread_text), utils.ContextUtils.getTextSize(activity, activity.resources.getDimension(R.dimen.thread_font_size))
    )

    /**
     * Starts as the same list object as contacts, so every contact is shown until a filter result
     * is published.
     */
    private var shown: List<SimpleContact> = contacts

    override fun getCount() = shown.size

    override fun getItem(position: Int): SimpleContact = shown[position]

    override fun getItemId(position: Int) = getItem(position).rawId.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(activity).inflate(R.layout.item_contact_with_number, parent, false)
        ItemBinderLambda(this, 21, getItem(position)).invoke(view, position)
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            // A null, empty or whitespace-only constraint gives back the whole list. Otherwise
            // names match in any case, but numbers match only as typed. For example, " 555 " is
            // trimmed to "555" and matches any number whose raw value or normalized form contains
            // it.
            val found = if (text.isEmpty()) contacts else contacts.filter { contact ->
                contact.name.contains(text, true) || contact.phoneNumbers.any { it.value.contains(text) || it.normalizedNumber.contains(text) }
            }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result, or one whose values aren't a List, falls back to the full list.
            shown = results?.values as? List<SimpleContact> ?: contacts
            // An empty match invalidates the data set instead of reporting a change, telling the
            // dropdown its data is no longer valid.
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        // Picking a suggestion puts the contact's name in the field. Anything other than a
        // SimpleContact gives an empty string.
        override fun convertResultToString(resultValue: Any?) = (resultValue as? SimpleContact)?.name ?: ""
    }
}
