/* Stand-in: Compose's boxed Color under an obfuscated name; a is its packed value. */
package p0;

public final class t_2 {
    public final long a;

    public t_2(long a) {
        this.a = a;
    }
}
