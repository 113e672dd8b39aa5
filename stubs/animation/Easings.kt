// Stand-in: Compose's standard easing (FastOutSlowInEasing) under the name the blocked header uses.
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object Easings {
    @JvmField val standard: Easing = FastOutSlowInEasing
}
