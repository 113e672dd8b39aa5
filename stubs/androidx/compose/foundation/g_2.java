/* Stand-in: not a Compose class: Compose foundation's LocalIndication under an obfuscated name; compile only, no job of the app runs it. */
package androidx.compose.foundation;

public final class g_2 {
    public static final app.coroutines.work.StaticLocal a = null;
}
