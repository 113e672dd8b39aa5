/* Stand-in: Kotlin's kotlin.jvm.internal.ClassReference (a KClass over a Java class). */
package kotlinjvm;

import reflect.KotlinClass;

public final class ClassRef implements KotlinClass {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    /**
     * Java's name: an anonymous class gives "", Kotlin gives null.
     */
    public String getSimpleName() {
        return jClass.getSimpleName();
    }
}
