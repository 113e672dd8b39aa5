/* Stand-in: Kotlin's Charsets under the obfuscated name SmsImporter reads; `a` is UTF_8. */
package I6;

public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;

    private a_2() {
    }
}
