/* Stand-in: a merged library class under its obfuscated name; DispatchTask kind 23 builds
   H1.d_2(12, target), and the RxJava scalar map (app/rx/operators) calls it as its mapper
   (Function.apply). No job of the app runs it. */
package H1;

public class d_2 {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** RxJava's Function.apply. */
    public Object apply(Object value) {
        throw new UnsupportedOperationException("library internal");
    }
}
