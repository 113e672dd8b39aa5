/* Stand-in: Compose foundation's LegacyTextFieldState. Compile only: no job of the app runs it. */
package focus;

public class FocusHandler {
}
