// Stand-in: Material 3's TooltipScope.PlainTooltip (PlainTooltip-7QI4Sbk, which Java can't name) under
// an obfuscated name, with the shape and content the dropdown's tooltip passes.
@file:JvmName("K0_2")

package T

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun f(
    scope: TooltipScope, modifier: Modifier?, caretSize: Long, shape: Shape, contentColor: Long,
    containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
) {
    // Colours, elevations and caretSize are dropped here, though PlainTooltip accepts them.
    with(scope) { PlainTooltip(modifier ?: Modifier, shape = shape) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(currentComposer, 0)
    } }
}
