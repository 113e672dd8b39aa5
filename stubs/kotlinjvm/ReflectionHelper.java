/* Stand-in: Kotlin's kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under an invented name. */
package kotlinjvm;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static ClassRef getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
