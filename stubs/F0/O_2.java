/* Stand-in: Compose UI's Placeable.PlacementScope under its obfuscated name; compile-only, for
   CursorCollector's layout branches that no job here runs. */
package F0;

public abstract class O_2 {
    public static void d(O_2 scope, P placeable, int x, int y) {
        throw new UnsupportedOperationException();
    }

    public static void f(O_2 scope, P placeable, int x, int y) {
        throw new UnsupportedOperationException();
    }

    public static void g(O_2 scope, P placeable, int x, int y) {
        throw new UnsupportedOperationException();
    }
}
