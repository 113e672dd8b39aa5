/* Stand-in: Kotlin's coerceIn under an obfuscated name. */
package z0;

public final class d_2 {
    private d_2() {
    }

    public static float n(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
