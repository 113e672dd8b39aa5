package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

open class MyAutoCompleteTextView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    /**
     * Lets code create the field without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
