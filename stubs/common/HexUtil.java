/* Stand-in: Glide's Util hex tables. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package common;

public final class HexUtil {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    public static final char[] sha256Chars = new char[64];
}
