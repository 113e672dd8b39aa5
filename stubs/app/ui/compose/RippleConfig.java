/* Stand-in: Material 3's ripple(); compile only, no job of the app runs it. */
package app.ui.compose;

public final class RippleConfig {
    public static app.tasks.IndicationSpec create(float radius, app.coroutines.work.Composer composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException("Material 3 internal");
    }
}
