/* Stand-in: Compose animation's Transition; compile only, no job of the app runs it. */
package app.animation;

public class StateTransition {
}
