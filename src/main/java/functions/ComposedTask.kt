package functions

/** Runs a task that takes a callback, handing it that callback. */
class ComposedTask<T>(val task: (T) -> Unit, val callback: T) : () -> Unit {
    /**
     * Calls the task on every invoke; repeated runs are not prevented.
     */
    override fun invoke() {
        task(callback)
    }
}
