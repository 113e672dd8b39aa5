// Stand-in: Compose's tween() and spring() (AnimationSpecKt) with their default masks, as the blocked
// list's Java calls them; a geometry.IntOffset threshold becomes the real IntOffset.
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

object AnimationSpecs {
    /** tween(durationMillis, delayMillis, easing); bits 1 and 2 of [mask] take the default duration and delay. */
    @JvmStatic
    fun tween(duration: Int, delay: Int, easing: Easing, mask: Int): TweenSpec<Any?> =
        tween(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, easing)

    /** spring(dampingRatio = 1, stiffness, visibilityThreshold). */
    @JvmStatic
    fun spring(stiffness: Float, threshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(1f, stiffness, if (threshold is geometry.IntOffset) IntOffset((threshold.packed shr 32).toInt(), threshold.packed.toInt()) else threshold)
}
