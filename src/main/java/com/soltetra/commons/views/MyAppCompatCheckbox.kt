package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

open class MyAppCompatCheckbox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    /**
     * Lets code create the checkbox without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
