/* Stand-in: the event type of a merged handleEvent/shouldHandle pair (unidentified library). */
package input;

public class InputEvent {
}
