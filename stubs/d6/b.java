/* Stand-in: RxJava's EmptyDisposable under its obfuscated name. */
package d6;

public enum b implements a6.a_2 {
    INSTANCE;

    @Override
    public void a() {
    }
}
