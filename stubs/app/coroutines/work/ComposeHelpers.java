/* Stand-in: Compose runtime's updateChangedFlags (handed on), CompositionLocalProvider and mutableStateOf;
   the last two compile only, no job of the app runs them. */
package app.coroutines.work;

public final class ComposeHelpers {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void provideLocals(androidx.compose.runtime.ProvidedValue[] values,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("Compose runtime internal");
    }

    public static Object mutableStateOf(Object value, Object policy) {
        throw new UnsupportedOperationException("Compose runtime internal");
    }
}
