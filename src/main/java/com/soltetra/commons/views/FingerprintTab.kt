package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import com.soltetra.sms.mms.rcs.R
import views.SelectableTab

/**
 * The fingerprint tab of the security dialog; [refresh] rereads whether a fingerprint is enrolled
 * and enables the tab. While it is the current tab, an enabled tab asks the phone's biometric
 * prompt and hands a success to [onAuthenticated].
 */
open class FingerprintTab(context: Context, attrs: AttributeSet?) : SelectableTab(context, attrs) {
    constructor(context: Context) : this(context, null)

    /** Whether the phone has a fingerprint enrolled, as of the last [refresh]. */
    var hasFingerprint = false
        private set

    var onAuthenticated: (() -> Unit)? = null

    private var asked = false

    init {
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.place_finger) })
    }

    @Suppress("DEPRECATION")
    fun refresh() {
        val manager = FingerprintManagerCompat.from(context)
        // This needs both hardware and an enrolled finger; without either the tab is disabled and
        // never prompts.
        hasFingerprint = manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        isEnabled = hasFingerprint
    }

    override fun setActive(active: Boolean) {
        super.setActive(active)
        // asked stays true after a success, so later activations do not prompt again; only an
        // error clears it.
        if (!active || asked || !isEnabled) return
        asked = true
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onAuthenticated?.invoke()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // An error, including the user pressing the negative button, lets the next
                // activation show the prompt again.
                asked = false
            }
        }
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.fingerprint))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()
        // The context must be a FragmentActivity, or this cast throws.
        BiometricPrompt(context as FragmentActivity, ContextCompat.getMainExecutor(context), callback).authenticate(info)
    }
}
