/* Stand-in: RxJava's Disposable under its obfuscated name (a = dispose). */
package a6;

public interface a_2 {
    void a();
}
