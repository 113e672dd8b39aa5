/* Stand-in: Compose's Brush; compile only: a DispatchLambda kind that no job of the app runs. */
package graphics;

public class Brush {
}
