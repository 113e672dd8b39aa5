/* Stand-in: Kotlin's Function0 under an invented name; it is the real Function0. */
package functions;

@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
