/* Stand-in: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured, shared variable) under the invented name that MmsMessageLoader uses. */
package app.lang;

public final class ValueRef {
    public Object value;
}
