/* Stand-in: Compose's Saver; compile only, no job of the app runs it. */
package app.ui.dispatch;

public class SaverKey {
}
