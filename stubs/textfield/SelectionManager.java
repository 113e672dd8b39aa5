/* Stand-in: Compose foundation's TextFieldSelectionManager. Compile only: no job of the app runs it. */
package textfield;

public class SelectionManager {
}
