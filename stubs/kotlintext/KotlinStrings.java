/* Stand-in: Kotlin's String.trim() and trim(char) (kotlin.text.StringsKt) under an invented name. */
package kotlintext;

public final class KotlinStrings {
    private KotlinStrings() {
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimChar(String text, char character) {
        return kotlin.text.StringsKt.trim(text, new char[]{character});
    }
}
