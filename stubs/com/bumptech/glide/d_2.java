/* Stand-in: not Glide: Compose's Size(width, height) packing under an obfuscated name in the glide package; compile only: a DispatchLambda kind that no job of the app runs. */
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    public static long i(int width, int height) {
        return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
