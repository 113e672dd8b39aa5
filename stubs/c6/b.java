/* Stand-in: RxJava's ScalarSupplier under its obfuscated name (get without checked exception). */
package c6;

public interface b {
    Object get();
}
