// Stand-in: foundation's MutableInteractionSource under the obfuscated name the dropdown items type it
// with; it is a real MutableInteractionSource.
package D

import androidx.compose.foundation.interaction.MutableInteractionSource

class k_2 : MutableInteractionSource by MutableInteractionSource()
