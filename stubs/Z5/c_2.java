/* Stand-in: RxJava's Observable under its obfuscated name, as the first commit's scalar map
   (app/rx/operators) extends it: c() is subscribeActual, b() subscribe. No job of the app runs
   it. */
package Z5;

public abstract class c_2 {
    public abstract void c(d_2 observer);

    public final void b(d_2 observer) {
        c(observer);
    }
}
