/* Stand-in: Kotlin's string concatenation of three parts (the StringBuilder form) under the name
   ImageCompressor calls; it is plain concatenation. */
package app.compat;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
