/* Stand-in: the restart block of Material 3's MaterialTheme; compile only, no job of the app runs it. */
package app.content;

public final class ComposableRestart {
    public ComposableRestart(Object colorScheme, Object shapes, Object typography, Object content, int changed,
            int kind) {
    }
}
