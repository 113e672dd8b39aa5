/* Stand-in: the type of Compose runtime's Composer.Empty, and the default (structural equality) state
   policy; compile only, no job of the app runs it. */
package app.coroutines.work;

public final class CompositionSentinel {
    /**
     * Null here, unlike Compose's structural equality policy, which is an object.
     */
    public static final Object defaultPolicy = null;
}
