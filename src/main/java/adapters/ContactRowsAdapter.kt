package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lists.ItemBinderLambda
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.R
import listeners.ActionClickListener

/**
 * The new conversation screen's list: one row per contact of [rows] (item_contact_with_number,
 * bound by ItemBinderLambda kind 21); a tap opens the contact's thread (ActionClickListener kind 7).
 */
class ContactRowsAdapter(val rows: ContactsAdapter) : RecyclerView.Adapter<ContactRowsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(rows.activity).inflate(R.layout.item_contact_with_number, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Positions index rows.contacts, the full list, not the filtered list that ContactsAdapter
         * shows. The item count comes from the same list.
         */
        val contact: SimpleContact = rows.contacts[position]
        ItemBinderLambda(rows, 21, contact).invoke(holder.itemView, position)
        /**
         * The listener is set on every bind, so a reused row opens the contact it now shows.
         */
        holder.itemView.setOnClickListener(ActionClickListener(rows.activity, 7, contact))
    }

    override fun getItemCount() = rows.contacts.size
}
