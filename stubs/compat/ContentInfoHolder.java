/* Stand-in: androidx.core's ContentInfoCompat (folded into WrappedValue). No job of the app runs it. */
package compat;

public final class ContentInfoHolder {
    public ContentInfoHolder(ContentInfoDelegate compat) {
    }
}
