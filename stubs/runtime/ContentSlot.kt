// Stand-in: Compose runtime's MovableContent (its content lambda); compile only.
package runtime

class ContentSlot(val content: Function3<Any?, Any?, Any?, Any?>)
