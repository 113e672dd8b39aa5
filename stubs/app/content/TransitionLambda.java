/* Stand-in: Material 3's tooltip content lambda over its transition; compile only, no job of the app runs
   it. */
package app.content;

public final class TransitionLambda {
    public TransitionLambda(app.animation.StateTransition transition, Object tooltip, Object stateBox, int kind) {
    }
}
