package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The biometric-id tab of the security dialog (a root that RadioGroupDialogBinding may hold). */
open class BiometricIdTab(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Lets code create the tab without XML attributes.
     */
    constructor(context: Context) : this(context, null)
}
