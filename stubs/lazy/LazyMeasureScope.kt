// Stand-in: Compose foundation's LazyLayoutMeasureScopeImpl; compile only.
package lazy

import measure.SubcomposeScope

class LazyMeasureScope(val factory: LazyContentFactory, val scope: SubcomposeScope)
