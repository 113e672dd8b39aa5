package compose.runtime.slots;

import kotlin.jvm.functions.Function0;
import app.support.KotlinLambda;

/**
 * Factory kept by rememberSlot. Each call builds a new SlotHandle from the stored key and index.
 */
public final class ScopeFactory extends KotlinLambda implements Function0 {
    public final int key;
    public final int index;

    public ScopeFactory(int key, int index) {
        super(0);
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new SlotHandle(key, index);
    }
}
