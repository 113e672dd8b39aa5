package commons

import android.content.Context

/**
 * A helper bound to a context; [kind] tells its role. Kind 16 is the
 * fingerprint helper and kind 23's injector that ComponentHolder's biometric check holds: they only keep the context.
 */
class ContextHelper(val context: Context, val kind: Int, val flag: Boolean) {
    /**
     * The two-argument form always leaves flag false, as the other holders need.
     */
    constructor(context: Context, kind: Int) : this(context, kind, false)
}
