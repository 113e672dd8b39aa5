// Stand-in: Compose UI's Constraints value class (its packed value); compile only.
package unit

class LayoutConstraints(val value: Long)
