/* Stand-in: the Function2 that sets a property on a Compose UI node, under an obfuscated name. */
package H0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
