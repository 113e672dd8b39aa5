/* Stand-in: the file picker's state that the UI update shows; compile only: a DispatchLambda kind that no job of the app runs. */
package data;

public class PickerState {
}
