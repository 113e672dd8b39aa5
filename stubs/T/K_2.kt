// Stand-in: Material 3's ColorScheme under an obfuscated name; q reads its onSurface colour (packed).
package T

import androidx.compose.material3.ColorScheme

object K_2 {
    @JvmStatic
    fun q(scheme: Any?): Long = (scheme as ColorScheme).onSurface.value.toLong()
}
