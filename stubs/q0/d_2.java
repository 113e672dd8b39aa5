/* Stand-in: Compose's ColorSpaces under an obfuscated name; c is sRGB. */
package q0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class d_2 {
    public static final ColorSpace c = ColorSpaces.INSTANCE.getSrgb();

    private d_2() {
    }
}
