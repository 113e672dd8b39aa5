// Stand-in: Compose UI's MeasureResult; compile only.
package measure

interface LayoutResult
