/* Stand-in: Material 3's TopAppBarScrollBehavior (the state it holds); compile only, no job of the app
   runs it. */
package app.ui.compose;

public class ScaleState {
    public OffsetHolder offsetState;
}
