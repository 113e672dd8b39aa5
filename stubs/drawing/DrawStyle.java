/* Stand-in: Compose's DrawStyle; compile only: a DispatchLambda kind that no job of the app runs. */
package drawing;

public class DrawStyle {
}
