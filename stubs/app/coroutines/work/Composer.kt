// Stand-in: Compose runtime's ComposerImpl (with its slot reader and change-list writer) under the
// name ItemBinderLambda's Compose kinds use; only the members they call, for compiling. No job of
// the app runs these kinds: the real Compose runtime composes at run time.
package app.coroutines.work

/**
 * Every member here throws UnsupportedOperationException, unlike Compose's ComposerImpl, which
 * reads its slot table and records changes; only reusing and reusingGroup hold values, as plain
 * fields starting at false and -1.
 */
open class Composer {
    class Reader {
        val currentGroup: Int get() = no()
        val currentEnd: Int get() = no()
        val parent: Int get() = no()
        fun skipGroup(): Int = no()
    }

    class Operations {
        fun push(operation: Any?): Unit = no()
    }

    class ChangeList {
        val operations: Operations get() = no()
    }

    class ChangeListWriter {
        val changeList: ChangeList get() = no()
        fun flushPending(all: Boolean): Unit = no()
    }

    val skipping: Boolean get() = no()
    val inserting: Boolean get() = no()
    val groupNodeCount: Int get() = no()
    val compoundKeyHash: Int get() = no()
    val applier: Any? get() = no()
    val reader: Reader get() = no()
    val changeListWriter: ChangeListWriter get() = no()
    val invalidations: Any? get() = no()
    var reusing: Boolean = false
    var reusingGroup: Int = -1

    fun skipToGroupEnd(): Unit = no()
    fun startRestartGroup(key: Int): Unit = no()
    fun endRestartGroup(): RecomposeScope? = no()
    fun recordRecomposition(key: state.Key, data: Any?, slot: Any?, force: Boolean): Unit = no()
    fun skipReaderToGroupEnd(): Unit = no()
    fun startReusableGroup(key: Int, dataKey: Any?): Unit = no()
    fun startReplaceGroup(key: Int): Unit = no()
    fun endReplaceGroup(isNode: Boolean): Unit = no()
    fun changed(value: Any?): Boolean = no()
    fun changedInstance(value: Any?): Boolean = no()
    fun rememberedValue(): Any? = no()
    fun updateRememberedValue(value: Any?): Unit = no()
    fun consume(key: Any?): Any? = no()
    fun currentCompositionLocalMap(): Any? = no()
    fun startReusableNode(): Unit = no()
    fun createNode(factory: Any?): Unit = no()
    fun useNode(): Unit = no()
    fun changedLong(value: Long): Boolean = no()
    fun changedBoolean(value: Boolean): Boolean = no()
    fun isSkipping(): Boolean = no()
    fun startDefaults(): Unit = no()
    fun endDefaults(): Unit = no()
    fun isDefaultsInvalid(): Boolean = no()

    private companion object {
        fun no(): Nothing = throw UnsupportedOperationException("Compose runtime internal")
    }
}
