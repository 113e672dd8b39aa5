/* Stand-in: Material 3's tooltip state lambda; compile only, no job of the app runs it. */
package app.ui.compose;

public final class TooltipStateAction implements kotlin.jvm.functions.Function0 {
    public TooltipStateAction(app.coroutines.work.RememberedValue state, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("Material 3 internal");
    }
}
