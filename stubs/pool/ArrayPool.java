/* Stand-in: Glide's ArrayPool, which ComponentHolder only passes on. No job of the app runs it. */
package pool;

public interface ArrayPool {
}
