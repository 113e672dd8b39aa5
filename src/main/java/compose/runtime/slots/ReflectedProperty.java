/*
 * Property reference bound to a receiver, whose read depends on kind. Kind 1 returns the
 * receiver's simple class name. Kind 0 and any other value read the receiver as a StateHolder.
 */
package compose.runtime.slots;

import app.coroutines.work.StateHolder;
import app.support.KProperty;
import app.support.KPropertyGetter;
import app.support.PropertyReferenceBase;

public final class ReflectedProperty extends PropertyReferenceBase implements KProperty {
    public final int kind;

    /**
     * The base constructor takes receiver, class, name, signature, then flags, which is not the
     * order used here.
     */
    public ReflectedProperty(int flags, int kind, Class javaClass, Object receiver, String name, String signature) {
        super(receiver, javaClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final KPropertyGetter computeReflected() {
        // Returns itself, so reflective access resolves to this object's own get.
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((StateHolder) boundReceiver).getValue();
            case 1:
                return boundReceiver.getClass().getSimpleName();
            default:
                return ((StateHolder) boundReceiver).getValue();
        }
    }
}
