/* Stand-in: Kotlin's closeFinally (kotlin.io.CloseableKt); hands on to it */
package io;

import java.io.Closeable;

public final class CloseableExtensions {
    private CloseableExtensions() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
