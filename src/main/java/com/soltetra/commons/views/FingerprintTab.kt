package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/** The fingerprint tab of the security dialog; [refresh] rereads whether a fingerprint is enrolled. */
open class FingerprintTab(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    constructor(context: Context) : this(context, null)

    /** Whether the phone has a fingerprint enrolled, as of the last [refresh]. */
    var hasFingerprint = false
        private set

    @Suppress("DEPRECATION")
    fun refresh() {
        val manager = FingerprintManagerCompat.from(context)
        hasFingerprint = manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        isEnabled = hasFingerprint
    }
}
