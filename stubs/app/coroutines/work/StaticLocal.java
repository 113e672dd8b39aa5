/* Stand-in: Compose runtime's ProvidableCompositionLocal (staticCompositionLocalOf); compile only, no job
   of the app runs it. */
package app.coroutines.work;

public class StaticLocal {
    public StaticLocal(Object defaultFactory) {
    }

    public androidx.compose.runtime.ProvidedValue provides(Object value) {
        throw new UnsupportedOperationException("Compose runtime internal");
    }
}
