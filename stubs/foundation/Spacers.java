/* Stand-in: Compose foundation's Spacer(modifier), until Compose foundation joins the build. */
package foundation;

import app.coroutines.work.Composer;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        // Throws here; Compose's Spacer lays out.
        throw new UnsupportedOperationException();
    }
}
