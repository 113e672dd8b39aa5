/* Stand-in: Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured, shared variable) under the
   invented name that the first commit uses, with its field named value. */
package app.support;

public final class AnimationHolder {
    public Object value;
}
