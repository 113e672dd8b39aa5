/*
 * Lists a conversation's members in rows built in code rather than inflated. Each row is a padded,
 * full-width TextView with the name and, on a second line, the first number's normalized form. A
 * tap hands the row's contact to the callback.
 */
package adapters

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetra.commons.models.SimpleContact

/** The members of a conversation: one row per participant (name and number); a tap goes to [onClick]. */
class ConversationListAdapter(
    val activity: Activity,
    val contacts: ArrayList<SimpleContact>,
    val recyclerView: RecyclerView,
    val onClick: (Any) -> Unit
) : RecyclerView.Adapter<ConversationListAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(activity)
        /**
         * 16dp in pixels, with half of that above and below. On a density-2 screen, for example,
         * that gives 32px at the sides and 16px at the top and bottom.
         */
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding / 2, padding, padding / 2)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val contact = contacts[position]
        val number = contact.phoneNumbers.firstOrNull()?.normalizedNumber ?: ""
        // The number line is left out when the contact has no number, its first normalized number
        // is empty, or it equals the name.
        holder.text.text = if (number.isEmpty() || number == contact.name) contact.name else "${contact.name}\n$number"
        // Set on every bind, so a recycled row reports its current contact.
        holder.text.setOnClickListener { onClick(contact) }
    }

    override fun getItemCount() = contacts.size
}
