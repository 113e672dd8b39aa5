package config

import app.executor.TaskExecutor

object BackgroundTasks {
    /** Runs the task off the main thread. */
    @JvmStatic
    fun run(task: () -> Unit) {
        TaskExecutor.execute(task)
    }
}
