/* Stand-in: Compose's FontWeight (weight; the bold threshold, 600). */
package fonts;

public class FontWeight {
    public static final FontWeight threshold = new FontWeight(600);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
