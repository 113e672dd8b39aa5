/* Stand-in: the Function0 that makes a Compose UI node, under an obfuscated name. */
package H0;

public interface i_2 extends kotlin.jvm.functions.Function0<Object> {
}
