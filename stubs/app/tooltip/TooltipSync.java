/* Stand-in: Material 3's shared tooltip MutatorMutex; compile only, no job of the app runs it. */
package app.tooltip;

public final class TooltipSync {
    public static final app.tasks.TaskMutex mutex = null;
}
