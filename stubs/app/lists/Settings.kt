// Stand-in: Compose runtime's Composer.apply(compositeKeyHash, setCompositeKeyHash) step of node
// emission, as ItemBinderLambda calls it; compile only. (The preference write that shared this
// name is AppConfig.putInt.)
package app.lists

import app.coroutines.work.Composer

object Settings {
    fun applyKeyHash(key: Int, composer: Composer, value: Int, setter: Any?): Unit =
        throw UnsupportedOperationException("Compose runtime internal")
}
