/* Stand-in: ConstraintLayout's BasicMeasure.Measure with its dimension behaviours as ints (0 FIXED, 1 WRAP_CONTENT,
   2 MATCH_PARENT, 3 MATCH_CONSTRAINT), as ComponentHolder reads them. No job of the app runs it. */
package analyzer;

public final class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
