/* Stand-in: Material 3's Shapes; compile only, no job of the app runs it. */
package app.ui.compose;

public class ShapeSet {
}
