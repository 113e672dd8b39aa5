package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class MyButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    /**
     * Lets code create the button without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
