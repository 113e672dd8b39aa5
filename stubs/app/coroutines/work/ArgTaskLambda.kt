/* Stand-in: the kotlinx.serialization descriptor-builder lambda (PolymorphicSerializer's
   "type"/"value" elements) that MultiTaskLambda kind 3 hands on; no job of the app runs it. */
package app.coroutines.work

class ArgTaskLambda(val kind: Int, val target: Any?) : Function1<Any?, Unit> {
    /**
     * Adds no elements, unlike kotlinx.serialization's builder, which adds "type" and "value".
     */
    override fun invoke(builder: Any?) {
    }
}
