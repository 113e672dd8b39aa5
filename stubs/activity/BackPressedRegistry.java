/* Stand-in: AndroidX's OnBackPressedDispatcher; compile only: a DispatchLambda kind that no job of the app runs. */
package activity;

public class BackPressedRegistry {
    public void addCallback(androidx.lifecycle.t_2 owner, navigation.BackCallback callback) {
        throw new UnsupportedOperationException();
    }
}
