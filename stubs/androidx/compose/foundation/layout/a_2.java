/* Stand-in: foundation's BoxScopeInstance under its obfuscated name. */
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private a_2() {
    }
}
