/* Stand-in: Glide's FactoryPools.threadSafe. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package pools;

public final class FactoryPools {
    /**
     * Gives null here; Glide builds a synchronized pool, never null.
     */
    public static support.InstancePool threadSafe(int size, Object factory) {
        return null;
    }
}
