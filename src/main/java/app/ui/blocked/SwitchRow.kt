/*
 * Lays out one settings switch row in which the whole row, not the switch, takes the toggle.
 */
package app.ui.blocked

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** The app's switch row composable: icon, label, optional summary and a switch. */
@Composable
fun SwitchRow(
    modifier: Modifier, text: String, summary: String?, checked: Boolean, showDivider: Boolean, enabled: Boolean,
    icon: Painter, onCheckedChange: (Boolean) -> Unit, trailing: Any?, disabledAlpha: Float,
) {
    // The toggleable modifier makes a tap anywhere on the row call onCheckedChange with the
    // flipped value. A disabled row ignores taps and is drawn at disabledAlpha, e.g. 0.4 for a
    // faded row.
    Row(modifier.toggleable(checked, enabled, Role.Switch, onCheckedChange).alpha(if (enabled) 1f else disabledAlpha)
        .padding(20.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // No content description: the label beside the icon already names the setting.
        Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(text, color = MaterialTheme.colorScheme.onBackground)
            if (summary != null) Text(summary, style = MaterialTheme.typography.bodySmall)
        }
        // No click handler, so the switch only shows the state and the row's toggle stays the
        // single input.
        Switch(checked, null, enabled = enabled)
    }
}
