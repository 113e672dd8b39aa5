/* Stand-in: not a Compose class: the focus owner (its root focus target) under an obfuscated name; compile only: a DispatchLambda kind that no job of the app runs. */
package androidx.compose.ui.focus;

public class b {
    public focus.FocusTarget f;
}
