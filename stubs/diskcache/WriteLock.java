/* Stand-in: Glide's DiskCacheWriteLocker.WriteLock. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package diskcache;

public class WriteLock {
    public final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
    public int interestedThreads;
}
