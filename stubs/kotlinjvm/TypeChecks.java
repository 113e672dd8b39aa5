/* Stand-in: Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity under an invented name. */
package kotlinjvm;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkFunctionArity(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
