package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

open class MyFloatingActionButton(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {
    /**
     * Lets code create the button without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
