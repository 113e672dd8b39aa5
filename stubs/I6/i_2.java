/* Stand-in: Kotlin's StringsKt.lastIndexOf$default (the form with default start index and case)
   under the obfuscated name ImageCompressor calls; it hands on to String.lastIndexOf. */
package I6;

public final class i_2 {
    private i_2() {
    }

    public static int G0(String text, int mask, String needle) {
        return text.lastIndexOf(needle);
    }
}
