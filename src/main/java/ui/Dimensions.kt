/*
 * Default paddings of 8 dp and 16 dp, shared through a composition local.
 */
package ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing of the app's composables. */
class Dimensions(
    val smallPadding: Dp = 8.dp,
    val mediumPadding: Dp = 16.dp
)

/**
 * Static local: providing a new value recomposes the whole subtree.
 */
val LocalDimensions = staticCompositionLocalOf { Dimensions() }
