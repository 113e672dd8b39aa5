/* Stand-in: Kotlin's Reader.readText (kotlin.io.TextStreamsKt) under an invented name; hands on to it. */
package helpers;

import java.io.Reader;

public final class IoExtensions {
    private IoExtensions() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
