// Stand-in: Compose UI's PopupLayout (canCalculatePosition); compile only.
package popup

class PopupHost {
    /**
     * Throws here; Compose's PopupLayout returns a plain Boolean.
     */
    val canCalculatePosition: Boolean get() = throw UnsupportedOperationException("Compose UI internal")
}
