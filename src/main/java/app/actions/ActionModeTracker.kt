package app.actions

import android.view.ActionMode

/** The selection (contextual action) mode of a list, while one is open. */
object ActionModeTracker {
    @JvmStatic
    var actionMode: ActionMode? = null

    /** Ends the open action mode, if any. */
    @JvmStatic
    fun reset() {
        val mode = actionMode
        // Cleared before finish, so code that finish runs already sees no open mode.
        actionMode = null
        mode?.finish()
    }
}
