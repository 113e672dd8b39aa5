// Stand-in: Compose UI's SubcomposeMeasureScope; compile only.
package measure

interface SubcomposeScope
