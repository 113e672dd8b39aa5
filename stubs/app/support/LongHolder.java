/* Stand-in: Kotlin's kotlin.jvm.internal.Ref.LongRef (a captured, shared variable) under the
   invented name that the first commit uses, with its field named value. */
package app.support;

public final class LongHolder {
    public long value;
}
