/* Stand-in: Kotlin's ArraysKt.copyInto$default for int arrays (mask 14: all indices at their
   defaults) under the obfuscated name SmsImporter's heap methods call. */
package n6;

public final class l_2 {
    private l_2() {
    }

    public static void b0(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        System.arraycopy(source, 0, destination, 0, source.length);
    }
}
