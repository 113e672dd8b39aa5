/* Stand-in: Material's determinate progress drawable under an obfuscated name. */
package o4;

public class m_2 {
    public float v;

    public Float b() {
        return v;
    }

    public void invalidateSelf() {
    }
}
