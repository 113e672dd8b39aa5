/*
 * Derives one value from a StateHolder, with the computation chosen by kind. Kind 0 builds an
 * ItemSourceHolder by running the stored builder. Kind 1 calls the stored provider for a
 * LazyListItems. Kinds 3 and 4 copy an Offset, and 5 casts to ScaleState. Kind 6 and every higher
 * kind test a number for being positive.
 */
package compose.runtime.slots;

import app.coroutines.work.RememberedValue;
import app.coroutines.work.StateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scale.ScaleState;
import app.style.Style;
import app.ui.style.StyleDefaults;
import app.geometry.Offset;

public final class DerivedStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final StateHolder state;

    public DerivedStateLambda(StateHolder state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ItemSourceHolder((Function1) state.getValue());
            case 1:
                return (LazyListItems) ((Function0) state.getValue()).invoke();
            case 2:
                // Kind 2 casts the holder itself to RememberedValue, so it needs a holder of that
                // type.
                return (Boolean) ((RememberedValue) state).getValue();
            case 3:
                return new Offset(((Offset) state.getValue()).packed);
            case 4:
                {
                    Style defaultStyle = StyleDefaults.defaultStyle;
                    return new Offset(((Offset) state.getValue()).packed);
                }
            case 5:
                return (ScaleState) state.getValue();
            case 6:
                // The value must be a Number. 0.5 gives true, while 0 or any negative value gives
                // false.
                return ((Number) state.getValue()).floatValue() > 0.0F;
            default:
                return ((Number) state.getValue()).floatValue() > 0.0F;
        }
    }
}
