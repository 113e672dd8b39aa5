/* Stand-in: Kotlin's kotlin.jvm.internal.Lambda under the obfuscated name that the first commit's
   lambda classes extend; it is the real Lambda. */
package A6;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class l_2 extends Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
