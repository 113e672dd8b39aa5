// Stand-in: not Glide: Compose runtime-saveable's rememberSaveable under the name the first commit
// gives it; compile only.
package com.bumptech.glide

import app.coroutines.work.Composer

object Saveables {
    fun remember(inputs: Array<Any>, saver: Any?, init: Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        throw UnsupportedOperationException("Compose saveable internal")
}
