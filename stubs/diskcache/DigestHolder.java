/* Stand-in: Glide's SafeKeyGenerator.PoolableDigestContainer. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package diskcache;

public class DigestHolder {
    public java.security.MessageDigest messageDigest;
}
