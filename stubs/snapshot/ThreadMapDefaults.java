/* Stand-in: the Compose runtime's empty ThreadMap. */
package snapshot;

public final class ThreadMapDefaults {
    public static final ThreadMap emptyThreadMap = new ThreadMap(new long[0], new Object[0]);

    private ThreadMapDefaults() {
    }
}
