package palette

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The background of drop-down menus. */
@Composable
fun menuBackgroundColor(): Color = MaterialTheme.colorScheme.surfaceContainer
