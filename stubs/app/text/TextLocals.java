/* Stand-in: Material 3's LocalTextStyle; compile only, no job of the app runs it. */
package app.text;

public final class TextLocals {
    public static final app.coroutines.work.StaticLocal textStyle = null;
}
