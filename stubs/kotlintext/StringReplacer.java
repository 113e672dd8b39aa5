/* Stand-in: Kotlin's String.replace(old, new) (kotlin.text.StringsKt) under an invented name. */
package kotlintext;

public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
