// Stand-in: foundation's CombinedClickableElement under its obfuscated name, as the blocked list's
// rows build it: the real combinedClickable modifier.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * Unlike combinedClickable, this ignores role.
 */
class d_2(
    enabled: Boolean, onClickLabel: String?, role: Any?, onLongClickLabel: String?,
    onClick: () -> Unit, onDoubleClick: (() -> Unit)?, onLongClick: (() -> Unit)?,
) : Modifier by Modifier.combinedClickable(enabled = enabled, onClickLabel = onClickLabel,
    onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onDoubleClick = onDoubleClick, onClick = onClick)
