/* Stand-in: Glide's InputStreamRewinder under its obfuscated name; p is the rewindable stream. No job of the app
   runs it. */
package com.bumptech.glide.load.data;

import java.io.InputStream;

import bitmap.RecyclableBufferedInputStream;
import pool.ArrayPool;

public final class h_2 {
    public final RecyclableBufferedInputStream p;

    public h_2(InputStream stream, ArrayPool pool) {
        // Ignores pool; Glide marks the stream.
        this.p = new RecyclableBufferedInputStream(stream);
    }
}
