package pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one tab in a pager's tab strip. */
class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
