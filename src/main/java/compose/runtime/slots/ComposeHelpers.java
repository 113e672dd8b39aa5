/*
 * Holds shared defaults for the slot state and a composable helper that remembers a list slot
 * handle. The static block builds defaultSlotState once, from an empty layout placeholder, an
 * empty item list, a vertical orientation, a coroutine scope on the default dispatcher, the
 * default input spec and open constraints. rememberSlot stores a ScopeFactory in the composer and
 * hands it to the saveable remember helper, which yields the SlotHandle.
 */
package compose.runtime.slots;

import app.coroutines.scope.CoroutineScope;
import app.coroutines.factory.CoroutineScopeFactory;
import app.collections.EmptyLists;
import app.contacts.ContactQueries;
import app.coroutines.work.Composer;
import app.coroutines.work.ComposerEmpty;
import app.dispatch.Dispatchers;
import app.input.InputSpec;
import app.lists.ListOrientation;
import app.ui.dispatch.SaverKey;

public abstract class ComposeHelpers {
    public static final float defaultScale;
    public static final SlotConfig defaultSlotState;

    static {
        defaultScale = 1;
        EmptyLayoutInfo measureResult = new EmptyLayoutInfo();
        EmptyLists visibleItemsInfo = EmptyLists.INSTANCE;
        ListOrientation orientation = ListOrientation.Vertical;
        CoroutineScope coroutineScope = CoroutineScopeFactory.createScope(Dispatchers.Default);
        InputSpec density = ContactQueries.defaultInput();
        // Zero minimum width and height with Integer.MAX_VALUE maximums, so children are not
        // bounded in either axis.
        long childConstraints = androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        defaultSlotState = new SlotConfig(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, density,
                childConstraints, visibleItemsInfo, 0, 0, 0, orientation, 0, 0);
    }

    public static final SlotHandle rememberSlot(Composer composer) {
        Object[] inputs = new Object[0];
        SaverKey saver = SlotHandle.saver;
        boolean changed = composer.changed(0) | composer.changed(0);
        Object factory = composer.rememberedValue();
        // A new ScopeFactory starting at index 0 and offset 0 is stored when a changed check
        // reports a change or nothing has been remembered yet. Otherwise the stored factory is
        // reused.
        if (changed || factory == ComposerEmpty.EMPTY) {
            factory = new ScopeFactory(0, 0);
            composer.updateRememberedValue(factory);
        }
        return (SlotHandle) com.bumptech.glide.Saveables.INSTANCE.remember(inputs, saver, factory, composer, 0, 4);
    }
}
