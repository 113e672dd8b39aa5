/* Stand-in: Compose's ScrollAxisRange (its value getter). */
package semantics;

import kotlin.jvm.functions.Function0;

public class Handle {
    public Function0<Object> value;
}
