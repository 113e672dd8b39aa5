/* Stand-in: AndroidX's LifecycleOwner under an obfuscated name (h() = getLifecycle, a() = addObserver); compile only: a DispatchLambda kind that no job of the app runs. */
package androidx.lifecycle;

public interface t_2 {
    Registry h();

    interface Registry {
        void a(Object observer);
    }
}
