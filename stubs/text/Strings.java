/* Stand-in: the outlined string concatenation of RxJava's bufferSize guard (prefix + number). */
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(int number, String prefix) {
        return prefix + number;
    }
}
