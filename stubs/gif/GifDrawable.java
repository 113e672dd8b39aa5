/* Stand-in: Glide's GifDrawable, which ComponentHolder only tests for. No job of the app runs it. */
package gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
}
