package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The app's list view: a vertical RecyclerView. */
class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        // Set after RecyclerView's constructor, so it replaces any layoutManager given in XML.
        layoutManager = LinearLayoutManager(context)
    }
}
