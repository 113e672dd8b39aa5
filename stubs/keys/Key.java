/* Stand-in: Glide's Key. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package keys;

public interface Key {
    void updateDiskCacheKey(java.security.MessageDigest messageDigest);
}
