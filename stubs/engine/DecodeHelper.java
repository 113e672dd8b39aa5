/* Stand-in: Glide's DecodeHelper (diskCacheStrategy). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package engine;

public class DecodeHelper {
    public DiskCacheStrategy diskCacheStrategy;
}
