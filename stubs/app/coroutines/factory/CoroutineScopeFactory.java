/* Stand-in: kotlinx.coroutines' CoroutineScope(context) factory; compile only, no job of the app runs it. */
package app.coroutines.factory;

public final class CoroutineScopeFactory {
    public static app.coroutines.scope.CoroutineScope createScope(Object context) {
        // Returns null, where kotlinx's CoroutineScope(context) always returns a scope.
        return null;
    }
}
