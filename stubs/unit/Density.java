/* Stand-in: Compose UI's unit Density, which ComponentHolder kind 22 only holds and DispatchLambda kinds 1-3 round with. No job of the app runs it. */
package unit;

public interface Density {
    int roundToPx(float value);
}
