/* Stand-in: AndroidX's OnBackPressedCallback of the BackHandler; compile only: a DispatchLambda kind that no job of the app runs. */
package navigation;

public class BackCallback {
}
