/* Stand-in: kotlinx.serialization's ContextDescriptor (a descriptor tagged with its class). */
package descriptors;

public final class ContextDescriptor {
    public final SerialDescriptor original;
    public final Object kClass;

    public ContextDescriptor(SerialDescriptor original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
