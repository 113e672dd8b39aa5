package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

open class MyScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    /**
     * Lets code create the scroll view without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
