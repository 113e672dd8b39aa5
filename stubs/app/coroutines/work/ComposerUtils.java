/* Stand-in: Compose runtime's updateChangedFlags; hands on to it. */
package app.coroutines.work;

public final class ComposerUtils {
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
