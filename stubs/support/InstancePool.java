/* Stand-in: Android's Pools.Pool (acquire, release). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package support;

public interface InstancePool {
    Object acquire();

    boolean release(Object instance);
}
