/* Stand-in: kotlinx.serialization's throwSubtypeNotRegistered. */
package serializationinternal;

import reflect.KotlinClass;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void throwSubtypeNotRegistered(KotlinClass baseClass, String subClassName) {
        // Throws plain IllegalArgumentException, not SerializationException.
        throw new IllegalArgumentException("Serializer for subclass '" + subClassName + "' is not found in the scope of " + baseClass);
    }
}
