// Stand-in: Compose UI's Offset (its packed value); compile only.
package geometry

class Ids(val id: Long)
