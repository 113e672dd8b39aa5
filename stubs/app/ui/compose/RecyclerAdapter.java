/* Stand-in: Material 3's ColorScheme; compile only, no job of the app runs it. */
package app.ui.compose;

public class RecyclerAdapter {
    public long primaryColor;
}
