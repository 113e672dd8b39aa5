/* Stand-in: a Compose selection lazy (the line of an offset). */
package selection;

import kotlin.jvm.functions.Function0;

public final class OffsetLambda implements Function0<Object> {
    public OffsetLambda(SelectableInfo info, int offset, int kind) {
    }

    @Override
    public Object invoke() {
        // Always 0 here, not the line holding the offset.
        return 0;
    }
}
