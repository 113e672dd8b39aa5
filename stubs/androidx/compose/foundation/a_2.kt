// Stand-in: foundation's clickable (b) and combinedClickable (d) with their default masks, under the
// obfuscated name that the blocked list and the dropdown items call.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * The label is ignored here, unlike foundation's clickable, which takes onClickLabel.
 */
object a_2 {
    /** clickable(source, indication, enabled, onClick); bit 4 of [mask] leaves enabled at its default, true. */
    @JvmStatic
    fun b(modifier: Modifier, source: InteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
          onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource = source as MutableInteractionSource?, indication = indication,
            enabled = mask and 4 != 0 || enabled, onClick = onClick)

    /** combinedClickable(source, indication, enabled, onLongClick, onClick). */
    @JvmStatic
    fun d(modifier: Modifier, source: InteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
          onLongClick: (() -> Unit)?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.combinedClickable(interactionSource = source as MutableInteractionSource?, indication = indication,
            enabled = enabled, onLongClick = onLongClick, onClick = onClick)
}
