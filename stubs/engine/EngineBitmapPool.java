/* Stand-in: Glide's bitmap pool as ComponentHolder kind 8 holds it. No job of the app runs it. */
package engine;

import pool.BitmapPool;

public final class EngineBitmapPool implements BitmapPool {
}
