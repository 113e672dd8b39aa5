/* Stand-in: Compose foundation's KeyboardActions, which ComponentHolder only returns. No job of the app runs it. */
package text;

public final class KeyboardActions {
}
