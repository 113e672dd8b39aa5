package storage

import android.content.Context

object PathExtensions {
    /** The path as the user reads it; storage roots keep their own names until the file picker names them. */
    @JvmStatic
    fun humanizePath(context: Context, path: String): String {
        // Returns the path unchanged, so every path, an empty one too, maps to itself.
        return path
    }
}
