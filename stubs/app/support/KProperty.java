/* Stand-in: Kotlin's KProperty0; compile only, no job of the app runs it. */
package app.support;

public interface KProperty extends KPropertyGetter {
    Object invoke();

    Object get();
}
