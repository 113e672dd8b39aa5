/* Stand-in: Glide's bitmap_recycle.Poolable. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package bitmap;

public interface Poolable {
    void offer();
}
