/* Stand-in: Glide's DataCacheKey. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package engine;

public class DataCacheKey implements keys.Key {
    /**
     * Writes nothing here; Glide digests the source key and signature.
     */
    @Override
    public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
    }
}
