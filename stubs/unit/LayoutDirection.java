/* Stand-in: Compose UI's LayoutDirection. No job of the app runs it. */
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
