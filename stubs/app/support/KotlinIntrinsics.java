/* Stand-in: Kotlin's Intrinsics; hands on to it. */
package app.support;

public final class KotlinIntrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
