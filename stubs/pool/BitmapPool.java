/* Stand-in: Glide's BitmapPool, which ComponentHolder only passes on. No job of the app runs it. */
package pool;

public interface BitmapPool {
}
