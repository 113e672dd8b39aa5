/* Stand-in: Compose's MeasureScope (a Density with a layout direction); compile only: a DispatchLambda kind that no job of the app runs. */
package layout;

public interface DensityScope extends unit.Density {
    Object getLayoutDirection();
}
