/* Stand-in: Glide's BitmapResource, with the members ComponentHolder calls. No job of the app runs it. */
package bitmap;

import android.graphics.Bitmap;

import engine.Resource;
import pool.BitmapPool;

public final class BitmapResource implements Resource {
    private final Bitmap bitmap;

    private BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapResource obtain(BitmapPool pool, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
