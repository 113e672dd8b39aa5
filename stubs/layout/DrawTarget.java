/* Stand-in: Compose's Placeable; compile only: a DispatchLambda kind that no job of the app runs. */
package layout;

public class DrawTarget {
}
