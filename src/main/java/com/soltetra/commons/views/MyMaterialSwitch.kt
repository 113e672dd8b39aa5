package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

open class MyMaterialSwitch(context: Context, attrs: AttributeSet?) : SwitchMaterial(context, attrs) {
    constructor(context: Context) : this(context, null)
}
