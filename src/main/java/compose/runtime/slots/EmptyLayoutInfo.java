package compose.runtime.slots;

import app.collections.EmptyMaps;
import kotlin.jvm.functions.Function1;
import compose.runtime.layout.OptionSelectListener;

import java.util.Map;

public final class EmptyLayoutInfo implements OptionSelectListener {
    @Override
    public final int getMinWidth() {
        return 0;
    }

    @Override
    public final int getMinHeight() {
        return 0;
    }

    @Override
    public final Map getStyles() {
        return EmptyMaps.INSTANCE;
    }

    @Override
    public final void reset() {}

    @Override
    public final Function1 getCallback() {
        // Callers receive null, not an empty function.
        return null;
    }
}
