/* Stand-in: gms TaskCompletionSource (setFailure). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package completion;

public class CompletionSource {
    /**
     * Empty here; the real source fails its task.
     */
    public void setFailure(Exception e) {
    }
}
