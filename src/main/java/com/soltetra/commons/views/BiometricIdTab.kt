package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The fingerprint tab of the app password dialog (a layout root that the bindings cast to). */
open class BiometricIdTab(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
