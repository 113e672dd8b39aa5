package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The simple tab of the rename dialog (its root). */
open class RenameSimpleTab(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Lets the tab be built in code, with no attributes.
     */
    constructor(context: Context) : this(context, null)
}
