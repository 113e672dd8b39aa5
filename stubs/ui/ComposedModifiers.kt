// Stand-in: Compose UI's Composer.materialize(Modifier); compile only.
package ui

import app.coroutines.work.Composer

object ComposedModifiers {
    fun materialize(composer: Composer, modifier: Any?): Any? =
        throw UnsupportedOperationException("Compose UI internal")
}
