package control

/** An event a screen's controls send to it. */
open class ViewEvent(@JvmField val name: String)
