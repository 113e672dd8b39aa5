// Stand-in: Compose UI's Color value class (its packed value); compile only.
package graphics

class ColorValue(val value: Long)
