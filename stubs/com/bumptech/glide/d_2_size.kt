// Stand-in: not Glide: Compose's Size(width, height) packing in the merged class d_2 (a multifile
// class part); compile only: a DispatchLambda kind that no job of the app runs.
@file:JvmMultifileClass
@file:JvmName("d_2")

package com.bumptech.glide

fun i(width: Int, height: Int): Long =
    (java.lang.Float.floatToRawIntBits(width.toFloat()).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(height.toFloat()).toLong() and 0xffffffffL)
