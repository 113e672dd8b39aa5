/* Stand-in: Material's progress indicator segment (start, end, colour) under an obfuscated name;
   no job of this app animates it. */
package o4;

public class n_2 {
    public float a;
    public float b;
    public Integer c;
}
