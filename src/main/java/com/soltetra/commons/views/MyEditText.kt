package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import widgets.SelectableEditText

/** The commons edit text. */
open class MyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SelectableEditText(context, attrs)
