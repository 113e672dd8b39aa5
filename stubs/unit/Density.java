/* Stand-in: Compose UI's unit Density, which ComponentHolder kind 22 only holds. No job of the app runs it. */
package unit;

public interface Density {
}
