package models

/** A file or folder as the file picker lists it. */
data class FileDirItem(
    @JvmField val path: String,
    val name: String = "",
    val isDirectory: Boolean = false,
    val children: Int = 0,
    val size: Long = 0L,
    val modified: Long = 0L,
)
