/* Stand-in: ConstraintLayout's ConstraintWidget, with the members ComponentHolder uses (behaviours as ints). No job
   of the app runs it. */
package constraint;

public class ConstraintWidget {
    public int[] dimensionBehaviors = new int[2];
    public float dimensionRatio;
    public int[] resolvedMatchConstraintDefault = new int[2];
    public boolean hasBaseline;
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
