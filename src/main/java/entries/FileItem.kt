package entries

/** A file or folder of the file picker. */
class FileItem(
    val path: String,
    val name: String,
    val isDirectory: Boolean,
    val children: Int,
    val size: Long,
    val modified: Long,
)
