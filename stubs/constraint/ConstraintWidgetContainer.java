/* Stand-in: ConstraintLayout's ConstraintWidgetContainer, with the members ComponentHolder uses. No job of the app
   runs it. */
package constraint;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public int minWidth;
    public int minHeight;
    public int pass;
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();

    /**
     * Empty here; the real container measures and places its children.
     */
    public void layout() {
    }

    /** ConstraintLayout's DependencyGraph, of which ComponentHolder sets one flag. */
    public static final class DependencyGraph {
        public boolean needBuildGraph;
    }
}
