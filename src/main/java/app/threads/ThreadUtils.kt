package app.threads

import app.executor.TaskExecutor

/** Hands work to the app's background thread. */
object ThreadUtils {
    @JvmStatic
    fun post(task: Runnable) = TaskExecutor.execute { task.run() }
}
