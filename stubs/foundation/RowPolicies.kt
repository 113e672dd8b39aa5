// Stand-in: Compose foundation's rowMeasurePolicy; compile only.
package foundation

import app.coroutines.work.Composer

object RowPolicies {
    fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): Any? =
        throw UnsupportedOperationException("Compose foundation internal")
}
