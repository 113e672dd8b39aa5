/*
 * Finds the views of one file picker row once, so an adapter reaches them as fields instead of
 * repeated lookups. When the row has no separate item_holder, the root view itself serves as
 * holder.
 */
package itembinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.soltetra.sms.mms.rcs.R

/** Views of a file picker row: name, details (size or item count), icon. */
class FileRowBinding private constructor(
    private val root: View,
    @JvmField val itemHolder: View,
    @JvmField val titleLabel: TextView,
    @JvmField val itemDetails: TextView,
    @JvmField val itemIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * A row without the name, details or icon view throws at bind time.
         */
        @JvmStatic
        fun bind(view: View) = FileRowBinding(
            view,
            view.findViewById<View>(R.id.item_holder) ?: view,
            view.findViewById<TextView>(R.id.item_name)!!,
            view.findViewById<TextView>(R.id.item_details)!!,
            view.findViewById<ImageView>(R.id.item_icon)!!,
        )
    }
}
