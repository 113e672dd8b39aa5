// Stand-in: Material 3's Text(text, modifier, color, ...) (Text--4IGK_g, which Java can't name) under
// an obfuscated name; the dropdown labels set only text, modifier and colour, the rest stay default.
@file:JvmName("g1_2")

package T

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun b(
    text: String, modifier: Modifier = Modifier, color: Long = 16L, fontSize: Long = 0L, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Long = 0L, decoration: Any? = null,
    align: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
) {
    Text(text, modifier, Color(color.toULong()))
}
