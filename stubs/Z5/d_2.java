/* Stand-in: RxJava's Observer under its obfuscated name: c onSubscribe, e onNext, d onError,
   b onComplete. */
package Z5;

public interface d_2 {
    void c(Object disposable);

    void e(Object value);

    void d(Throwable error);

    void b();
}
