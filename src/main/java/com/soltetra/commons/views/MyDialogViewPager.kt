package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class MyDialogViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Lets code create the pager without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
