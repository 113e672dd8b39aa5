/* Stand-in: Kotlin's kotlin.jvm.internal.Lambda under the invented name that the first commit's
   lambda classes extend; it is the real Lambda. */
package app.support;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class KotlinLambda extends Lambda {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
