/* Stand-in: Material 3's Typography; compile only, no job of the app runs it. */
package app.ui.compose;

public class ContentHolder {
}
