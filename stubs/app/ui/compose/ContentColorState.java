/* Stand-in: Material 3's TooltipStateImpl under an invented name, as app/ui/compose's tooltip internals
   build it (DispatchLambda kind 7 only hands it on); compile only, no job of the app runs it. */
package app.ui.compose;

public class ContentColorState {
    public Object transitionState;

    /**
     * Arguments dropped, unlike Material 3's tooltip state.
     */
    public ContentColorState(boolean initialIsVisible, boolean isPersistent, app.tasks.TaskMutex mutatorMutex) {
    }
}
