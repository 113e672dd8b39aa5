// Stand-in: Compose foundation's LazyLayoutItemContentFactory.CachedItemContent; compile only.
package lazy

class CachedItemContent(var index: Int, val key: Any?)
