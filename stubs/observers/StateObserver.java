/* Stand-in: the LifecycleEventObserver of Compose's LifecycleEventEffect; compile only: a DispatchLambda kind that no job of the app runs. */
package observers;

public class StateObserver {
    public StateObserver(androidx.lifecycle.n_2 event, int kind, state.MutableState state) {
    }
}
