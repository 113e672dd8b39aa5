/* Stand-in: Material's animation fraction helper under an obfuscated name: the fraction of a
   window of duration that starts at start, reached at playtime. */
package I0;

public final class b {
    private b() {
    }

    public static float i(int playtime, int start, int duration) {
        return (playtime - start) / (float) duration;
    }
}
