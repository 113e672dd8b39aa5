/* Stand-in: Material 3's TooltipStateImpl; compile only, no job of the app runs it. */
package app.ui.compose;

public class ContentColorState {
    public Object transitionState;

    public ContentColorState(boolean initialIsVisible, boolean isPersistent, app.tasks.TaskMutex mutatorMutex) {
    }
}
