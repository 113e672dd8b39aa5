package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

open class MyCompatRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    /**
     * Lets code create the radio button without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
