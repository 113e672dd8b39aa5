/* Stand-in: Kotlin's Function3 under an invented name; it is the real Function3. */
package functions;

@SuppressWarnings("rawtypes")
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
}
