/* Stand-in: Compose's MutableState; compile only: a DispatchLambda kind that no job of the app runs. */
package state;

public interface MutableState extends State {
}
