/* Stand-in: Kotlin's CloseableKt.closeFinally under the obfuscated name SmsImporter calls: closes,
   and with a failure at hand adds a close failure to it as suppressed. */
package y5;

import java.io.Closeable;

public final class i_2 {
    private i_2() {
    }

    public static void a(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
