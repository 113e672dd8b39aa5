/* Stand-in: Kotlin's kotlin.text.Charsets under an invented name. */
package strings;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;

    private Encodings() {
    }
}
