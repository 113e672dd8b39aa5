/* Stand-in: Material's linear contiguous animator delegate under an obfuscated name. */
package o4;

public class r_2 {
    public float v;
    public Object p;
    public V1.b r;
    public boolean u;
    public s_2 s;
    public int t;
    public Object o;
}
