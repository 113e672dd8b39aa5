/*
 * Finds the views of one removable text row once, so an adapter reads them as fields.
 */
package itembinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.soltetra.sms.mms.rcs.R

/** Views of a removable text row: holder, text, remove icon. */
class TextItemBinding private constructor(
    private val root: View,
    @JvmField val itemHolder: View,
    @JvmField val itemText: TextView,
    @JvmField val itemIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * With no item_holder the root stands in as holder; a row without the text or icon view
         * throws here.
         */
        @JvmStatic
        fun bind(view: View) = TextItemBinding(
            view,
            view.findViewById<View>(R.id.item_holder) ?: view,
            view.findViewById<TextView>(R.id.item_text)!!,
            view.findViewById<ImageView>(R.id.item_icon)!!,
        )
    }
}
