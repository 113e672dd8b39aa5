/* Stand-in: a lerp helper under an obfuscated name: (end - start) * fraction + base. */
package j1;

public final class d_2 {
    private d_2() {
    }

    public static float d(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
