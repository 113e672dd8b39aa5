/* Stand-in: Compose foundation's KeyMapping (folded into WrappedValue). No job of the app runs it. */
package text;

public interface KeyMapper {
    int map(android.view.KeyEvent event);
}
