/* Stand-in: Material 3's TopAppBarColors; compile only, no job of the app runs it. */
package app.ui.compose;

public class BarColors {
    public long containerColor;
    public long contentColor;
    public long accentColor;
}
