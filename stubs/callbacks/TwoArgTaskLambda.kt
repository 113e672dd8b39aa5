// Stand-in: Compose runtime's Recomposer apply-observer lambda (kind 12) as RecomposerRunLambda names it;
// compile only, no job of the app runs it.
package callbacks

class TwoArgTaskLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit = throw UnsupportedOperationException("Compose runtime internal")
}
