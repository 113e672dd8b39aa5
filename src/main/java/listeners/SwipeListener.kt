package listeners

import app.ui.swipe.SwipeGestureListener

/** The swipe listener of one conversation row: its adapter, conversation and row binding. */
class SwipeListener(
    @JvmField val adapter: Any,
    @JvmField val conversation: Any,
    @JvmField val binding: Any,
    @JvmField val kind: Int,
) : SwipeGestureListener
