/* Stand-in: the merged lambda class whose kind 16 is a tooltip's Text(text), as the dropdown's
   tooltip builds it. */
package C;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class s0_2 implements Function2<Object, Object, Object> {
    private final String text;

    public s0_2(int kind, String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        T.g1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
