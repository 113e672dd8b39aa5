/* Stand-in: Kotlin's KClass under an invented name. */
package reflect;

public interface KotlinClass {
}
