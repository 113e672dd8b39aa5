/* Stand-in: not a Compose class: Compose foundation's Modifier.heightIn under an obfuscated name; compile only, no job of the app runs it. */
package androidx.compose.foundation.layout;

public final class c_2 {
    public static app.modifier.Modifier d(app.modifier.Modifier modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
