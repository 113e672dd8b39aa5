/* Stand-in: Compose foundation's MutatorMutex; compile only, no job of the app runs it. */
package app.tasks;

public class TaskMutex {
}
