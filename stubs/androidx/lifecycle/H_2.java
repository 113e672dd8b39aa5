/* Stand-in: lifecycle-process's ProcessLifecycleOwner under an obfuscated name; DispatchTask kind 10
   is its delayed pause/stop runnable (p resumed count, o started count, q pause sent, r stop sent,
   t the registry). No job of the app runs it. */
package androidx.lifecycle;

public class H_2 {
    public int p;
    public int o;
    public boolean q;
    public boolean r;
    public Registry t;

    /** LifecycleRegistry: d is handleLifecycleEvent. */
    public static class Registry {
        /**
         * Always throws, unlike LifecycleRegistry, which moves the state and notifies observers.
         */
        public void d(n_2 event) {
            throw new UnsupportedOperationException("lifecycle internal stand-in");
        }
    }
}
