/* Stand-in: Kotlin's KCallable; compile only, no job of the app runs it. */
package app.support;

public interface KPropertyGetter {
}
