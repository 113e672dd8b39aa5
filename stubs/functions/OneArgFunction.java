/* Stand-in: Kotlin's Function1 under an invented name; it is the real Function1. */
package functions;

@SuppressWarnings("rawtypes")
public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
