/*
 * A Compose wrapper that builds a Material 3 scheme from the saved config colours. The config is
 * read from the current Context each time the wrapper composes. Whether the background is light
 * decides between the light and dark base schemes, and is also passed to both system bar calls.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import app.ui.systembar.SystemBarDefaults
import extensions.ContextKt

/**
 * The app's Compose theme: Material 3 coloured from the app's text, background and primary colours,
 * with the status and navigation bars in the background colour.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val config = ContextKt.getBaseConfig(LocalContext.current)
    val background = Color(config.backgroundColor)
    val text = Color(config.textColor)
    val primary = Color(config.primaryColor)
    // A luminance above half counts as light. For example, white (1.0) takes the light scheme and
    // black (0.0) the dark one.
    val light = background.luminance() > 0.5f
    // Only the listed roles are replaced; roles such as onPrimary keep the base scheme's defaults.
    val scheme = (if (light) lightColorScheme() else darkColorScheme()).copy(
        primary = primary, background = background, surface = background, onBackground = text, onSurface = text,
    )
    val bars = SystemBarDefaults.rememberSystemBarController(currentComposer)
    // SideEffect runs after every successful composition, so the bars follow the colours whenever
    // they change.
    SideEffect {
        // Color.value is the colour's packed ULong, not an ARGB int, passed here as a Long.
        bars.applyStatusBar(background.value.toLong(), light, SystemBarDefaults.ScrimTransform)
        bars.applyNavigationBar(background.value.toLong(), light, false, SystemBarDefaults.ScrimTransform)
    }
    MaterialTheme(colorScheme = scheme, content = content)
}
