/* Stand-in: Compose's IntSize(width, height) packing under an obfuscated name in the glide
   package (a grab-bag, not Glide). */
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static long H(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
