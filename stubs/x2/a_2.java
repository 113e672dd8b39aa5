/* Stand-in: Compose UI's SemanticsConfiguration getOrNull under its obfuscated name; DispatchTask
   kind 14 calls v. No job of the app runs it. */
package x2;

public final class a_2 {
    private a_2() {
    }

    public static Object v(k0.d_2.Config config, Object key) {
        return config.o == null ? null : config.o.get(key);
    }
}
