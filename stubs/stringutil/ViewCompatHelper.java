/* Stand-in: the string concatenation helpers that Kotlin string templates compile to, under an
   invented name. */
package stringutil;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWithInt(String first, int value, String last) {
        return first + value + last;
    }
}
