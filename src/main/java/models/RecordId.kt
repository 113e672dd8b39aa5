package models

/** A list row keyed by its id. */
open class RecordId(@JvmField val id: Long)
