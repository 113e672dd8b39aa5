package menu

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** One toolbar action: its label, its icon (none shows the label as a text button), tint and place. */
@Immutable
data class ActionItem(
    val textRes: Int,
    val icon: ImageVector? = null,
    val tint: Color? = null,
    val overflowMode: OverflowMode = OverflowMode.IF_ROOM,
    val onClick: () -> Unit
)
