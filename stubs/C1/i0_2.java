/* Stand-in: androidx.core's ViewPropertyAnimatorListener under the obfuscated name that the first
   commit's ContextBarCallback implements, with its three callbacks as a() end, b() cancel and
   c() start, without their view argument. No job animates the action mode bar through it. */
package C1;

public interface i0_2 {
    void a();

    void b();

    void c();
}
