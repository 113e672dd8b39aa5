/* Stand-in: Compose UI's owner view, which ComponentHolder kind 6 only holds. No job of the app runs it. */
package ui;

public class OwnerView {
}
