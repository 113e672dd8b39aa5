package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The file picker's path bar. */
class Breadcrumbs(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
