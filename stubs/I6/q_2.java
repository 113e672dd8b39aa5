/* Stand-in: Kotlin's StringsKt.startsWith(String, String, ignoreCase) under the obfuscated name SmsImporter calls. */
package I6;

public final class q_2 {
    private q_2() {
    }

    public static boolean v0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
