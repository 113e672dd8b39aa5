/* Stand-in: Lifecycle.Event under an obfuscated name, as DispatchTask kind 10 (ProcessLifecycleOwner)
   names it. No job of the app runs it. */
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
