package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A toolbar action shown as text, for an action without an icon. */
@Composable
fun ActionTextButton(text: String, onClick: () -> Unit) {
    // onClick is passed through unchanged; the button keeps no state of its own.
    TextButton(onClick = onClick) {
        Text(text)
    }
}
