/* Stand-in: Glide's DiskCacheWriteLocker.WriteLockPool. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package diskcache;

public class WriteLockPool {
    public WriteLockPool(int unused) {
    }

    public void offer(WriteLock lock) {
    }
}
