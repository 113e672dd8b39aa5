/* Stand-in: an AndroidX interpolator under an obfuscated name; it is a plain Interpolator. */
package V1;

import android.view.animation.Interpolator;

public interface b extends Interpolator {
}
