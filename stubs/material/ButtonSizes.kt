// Stand-in: Material 3's ButtonDefaults.MinWidth/MinHeight (dp); compile only.
package material

object ButtonSizes {
    val minWidth: Float = 58f
    val minHeight: Float = 40f
}
