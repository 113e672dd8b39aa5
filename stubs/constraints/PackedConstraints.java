/* Stand-in: Compose's Constraints getters on the packed value (minimums from bit 2 and the
   code-dependent shift, maximums stored plus one with 0 for unbounded). */
package constraints;

public final class PackedConstraints {
    private PackedConstraints() {
    }

    private static int widthBits(long value) {
        int code = (int) (value & 3);
        return code == 0 ? 13 : code == 1 ? 15 : code == 2 ? 16 : 18;
    }

    private static int heightShift(long value) {
        int code = (int) (value & 3);
        return (((code & 2) >> 1) * 3) + ((code & 1) << 1) + 15;
    }

    public static int getMinWidth(long value) {
        return (int) ((value >> 2) & ((1L << widthBits(value)) - 1));
    }

    public static int getMaxWidth(long value) {
        int max = (int) ((value >> 33) & ((1L << widthBits(value)) - 1));
        return max == 0 ? Integer.MAX_VALUE : max - 1;
    }

    public static int getMinHeight(long value) {
        int bits = 31 - widthBits(value);
        return (int) ((value >> heightShift(value)) & ((1L << bits) - 1));
    }

    public static int getMaxHeight(long value) {
        int bits = 31 - widthBits(value);
        int max = (int) ((value >> (heightShift(value) + 31)) & ((1L << bits) - 1));
        return max == 0 ? Integer.MAX_VALUE : max - 1;
    }
}
