package lambdas

import databinding.ItemConversationBinding
import listeners.SwipeListener
import me.thanel.swipeactionview.SwipeActionView

/** Runs once a swiped row is back at rest (kind 3): the swiped side's icon returns to its place. */
class SwipeViewLambda(
    private val rightSwipe: Boolean,
    private val view: SwipeActionView,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Returns quietly if the listener or its binding is of another type.
        val binding = (view.swipeGestureListener as? SwipeListener)?.binding as? ItemConversationBinding ?: return
        val icon = if (rightSwipe) binding.swipeRightIcon else binding.swipeLeftIcon
        // Cancelled first, or a running animation would move the icon again.
        icon.animate().cancel()
        icon.translationX = 0f
        icon.x = icon.left.toFloat()
    }
}
