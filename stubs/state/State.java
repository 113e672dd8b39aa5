/* Stand-in: Compose's State; compile only: a DispatchLambda kind that no job of the app runs. */
package state;

public interface State {
    Object getValue();
}
