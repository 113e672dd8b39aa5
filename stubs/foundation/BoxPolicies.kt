// Stand-in: Compose foundation's Box measure policy factory (maybeCachedBoxMeasurePolicy); compile only.
package foundation

object BoxPolicies {
    fun create(alignment: Any?, propagateMinConstraints: Boolean): Any? =
        throw UnsupportedOperationException("Compose foundation internal")
}
