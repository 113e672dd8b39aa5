/* Stand-in: Compose's geometry Rect; compile only: a DispatchLambda kind that no job of the app runs. */
package geometry;

public class Rect {
}
