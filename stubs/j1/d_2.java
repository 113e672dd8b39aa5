/* Stand-in: a lerp helper under an obfuscated name: (end - start) * fraction + base; m is the
   compound-key-hash write of Compose's ReusableComposeNode. */
package j1;

public final class d_2 {
    private d_2() {
    }

    public static float d(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static void m(int keyHash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        helpers.ComposeHelpers.applyKeyHash(keyHash, composer, value, setter);
    }
}
