/* Stand-in: Glide's DiskCacheStrategy. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package engine;

public abstract class DiskCacheStrategy {
    public abstract boolean isDataCacheable(com.bumptech.glide.load.DataSource dataSource);
}
