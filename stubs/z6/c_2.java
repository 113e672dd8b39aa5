/* Stand-in: Kotlin's kotlin.jvm.functions.Function1 under the obfuscated name that CursorCollector
   implements; `i` is invoke. Compile-only shape: the callers here call `i` directly. */
package z6;

public interface c_2 {
    Object i(Object value);
}
