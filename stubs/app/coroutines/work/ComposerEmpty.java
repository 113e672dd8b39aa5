/* Stand-in: Compose runtime's Composer.Empty marker; compile only, no job of the app runs it. */
package app.coroutines.work;

public final class ComposerEmpty {
    public static final CompositionSentinel empty = new CompositionSentinel();
    public static final Object EMPTY = empty;
}
