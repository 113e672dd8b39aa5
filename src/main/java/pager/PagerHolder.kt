package pager

import android.view.ViewGroup

/** The view that holds a pager's tab strip (a RecyclerView as its first child). */
class PagerHolder(@JvmField val container: ViewGroup)
