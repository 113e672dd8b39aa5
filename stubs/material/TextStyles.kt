// Stand-in: the Material 3 holder of a TextStyle that ProvideTextStyle reads; compile only.
package material

class TextStyles(val style: Any?)
