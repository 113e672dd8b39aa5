/* Stand-in: Material 3's shape defaults under an obfuscated name; e is the extra-small shape of a
   plain tooltip. */
package i5;

import androidx.compose.material3.ShapeDefaults;
import androidx.compose.ui.graphics.Shape;

public final class e_2 {
    public static final e_2 a = new e_2();
    public final Shape e = ShapeDefaults.INSTANCE.getExtraSmall();
}
