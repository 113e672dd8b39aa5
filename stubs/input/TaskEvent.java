/* Stand-in: an unidentified gms task event handed to a removal callback. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package input;

public class TaskEvent {
}
