/* Stand-in: ConstraintLayout's BasicMeasure.Measurer. No job of the app runs it. */
package layoutmeasure;

import analyzer.Measure;
import constraint.ConstraintWidget;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
