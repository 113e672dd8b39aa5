package storage

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import extensions.ContextKt

/** Storage helpers of the file picker: SD card and OTG paths, reached through the storage access framework. */
object StorageKt {
    /**
     * Trailing slashes are dropped so the prefix tests also match the bare root.
     */
    private fun internalPath(): String = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    /** The name of the storage a path lies on ("primary" for internal storage, else its volume id). */
    @JvmStatic
    fun getStorageRootId(context: Context, path: String): String {
        // A path under the internal root counts as primary before any volume name is read.
        if (path.startsWith(internalPath())) {
            return "primary"
        }
        // For example, /storage/ABCD-1234/Music gives ABCD-1234. A path starting with a slash but
        // not under /storage/ gives "".
        return path.removePrefix("/storage/").substringBefore('/')
    }

    @JvmStatic
    fun isPathOnOtg(context: Context, path: String): Boolean {
        val otgPartition = ContextKt.getBaseConfig(context).getOtgPartition()
        // An empty OTG partition means no OTG device, so no path is on it.
        return otgPartition.isNotEmpty() && path.startsWith(ContextKt.getOtgPath(context))
    }

    /** A path outside internal storage and off the OTG device needs a tree URI that was not granted yet. */
    @JvmStatic
    fun needsSafAccess(context: Context, path: String): Boolean {
        // Internal, OTG and non-/storage/ paths never need a tree URI.
        if (path.startsWith(internalPath()) || isPathOnOtg(context, path) || !path.startsWith("/storage/")) {
            return false
        }
        return getTreeUriString(context, path).isEmpty()
    }

    /** The granted tree URI whose volume holds the path, or "". */
    @JvmStatic
    fun getTreeUriString(context: Context, path: String): String {
        val rootId = getStorageRootId(context, path)
        return context.contentResolver.persistedUriPermissions
            .map { it.uri.toString() }
            .firstOrNull { it.endsWith("$rootId%3A") } ?: ""
    }

    /** The document id of a path on its volume, "<root>:<relative path>". */
    @JvmStatic
    fun getDocumentId(context: Context, path: String): String {
        val rootId = getStorageRootId(context, path)
        // For example, /storage/ABCD-1234/Music/a gives ABCD-1234:Music/a, and the volume root
        // gives ABCD-1234:.
        val relative = path.removePrefix("/storage/$rootId").trim('/')
        return "$rootId:$relative"
    }

    /** The number of children of a folder reached by tree URI, hidden ones only when asked. */
    @JvmStatic
    fun getChildrenCount(context: Context, rootId: String, treeUri: Uri, documentId: String, showHidden: Boolean): Int {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId)
        val projection = arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        var count = 0
        // A null cursor leaves the count at 0. use closes the cursor after the loop.
        context.contentResolver.query(childrenUri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no display name are skipped, not counted.
                val name = cursor.getString(0) ?: continue
                if (showHidden || !name.startsWith(".")) {
                    count++
                }
            }
        }
        return count
    }
}
