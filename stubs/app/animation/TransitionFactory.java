/* Stand-in: Compose animation's updateTransition; compile only, no job of the app runs it. */
package app.animation;

public final class TransitionFactory {
    public static StateTransition updateTransition(Object transitionState, String label,
            app.coroutines.work.Composer composer, int changed) {
        throw new UnsupportedOperationException("Compose animation internal");
    }
}
