/* Stand-in: androidx.core's ResourcesCompat.FontCallback as TintTypedArray passes it. No job of the app runs it. */
package appcompat;

public abstract class FontCallback {
}
