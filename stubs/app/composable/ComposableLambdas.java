/* Stand-in: Compose runtime's rememberComposableLambda; compile only, no job of the app runs it. */
package app.composable;

public final class ComposableLambdas {
    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block,
            app.coroutines.work.Composer composer) {
        throw new UnsupportedOperationException("Compose runtime internal");
    }
}
