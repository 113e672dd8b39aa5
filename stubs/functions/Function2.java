/* Stand-in: Kotlin's Function2 under an invented name; it is the real Function2. */
package functions;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
