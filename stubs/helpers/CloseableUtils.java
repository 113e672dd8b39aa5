/* Stand-in: Kotlin's kotlin.io.CloseableKt.closeFinally under an invented name; hands on to it. */
package helpers;

import java.io.Closeable;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
