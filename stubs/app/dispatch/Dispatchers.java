/* Stand-in: kotlinx.coroutines' Dispatchers; compile only, no job of the app runs it. */
package app.dispatch;

public final class Dispatchers {
    /**
     * Null here, unlike kotlinx's Dispatchers.Default, which is never null.
     */
    public static final Object Default = null;
}
