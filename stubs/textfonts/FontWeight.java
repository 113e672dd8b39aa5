/* Stand-in (not in a package named fonts, which would hide the framework fonts from Robolectric): Compose's FontWeight (weight; the bold threshold, 600). */
package textfonts;

public class FontWeight {
    public static final FontWeight threshold = new FontWeight(600);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
