/* Stand-in: Compose UI's graphics Canvas, which ComponentHolder kind 22 only holds. No job of the app runs it. */
package graphics;

public interface Canvas {
}
