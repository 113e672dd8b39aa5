/* Stand-in: Kotlin's PropertyReference0 (a bound property reference); compile only, no job of the app runs
   it. */
package app.support;

public abstract class PropertyReferenceBase {
    protected final Object boundReceiver;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Keeps only the receiver. Owner, name, signature and flags are dropped.
        this.boundReceiver = receiver;
    }

    public abstract KPropertyGetter computeReflected();
}
