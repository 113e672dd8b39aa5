package dialogs

import android.app.Dialog

/** A dialog shown for a list action; the action closes it. */
class ViewEventSource(@JvmField val dialog: Dialog)
