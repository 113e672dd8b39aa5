/* Stand-in: the fragment library's SpecialEffectsController operation, as TaskRunnable kind 1
   names it; no job runs it. */
package app.transitions;

public class ViewOperation {
    public FragmentHost fragment;
    public int finalState;

    public static class FragmentHost {
        public android.view.View rootView;
    }
}
