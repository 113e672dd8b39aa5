/*
 * A TextInputLayout subclass that can be built from code alone or inflated with XML attributes.
 */
package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

open class MyTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    constructor(context: Context) : this(context, null)
}
