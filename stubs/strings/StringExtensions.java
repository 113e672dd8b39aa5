/* Stand-in: Kotlin's String.trim, startsWith and split(vararg delimiters) (kotlin.text.StringsKt) under an
   invented name; hands on to them. */
package strings;

import java.util.List;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static List<String> split(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
