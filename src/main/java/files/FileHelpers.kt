package files

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import contexts.AvatarColors

object FileHelpers {
    private fun isRestricted(path: String): Boolean {
        val root = Environment.getExternalStorageDirectory().absolutePath
        // Paths must be absolute and on primary storage to match these prefixes.
        return path.startsWith("$root/Android/data") || path.startsWith("$root/Android/obb")
    }

    /** Whether the path can only be read through the storage access framework (Android/data, Android/obb on 11+). */
    @JvmStatic
    fun needsDocumentUri(context: Context, path: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isRestricted(path)

    /** The document uri of a path under the primary storage's Android folder. */
    @JvmStatic
    fun documentUri(context: Context, path: String): Uri {
        val root = Environment.getExternalStorageDirectory().absolutePath
        // For example, root/Android/data/pkg becomes Android/data/pkg, giving document id
        // primary:Android/data/pkg.
        val relative = path.removePrefix(root).trimStart('/')
        // The tree is fixed at primary:Android, so the path must lie under it.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android")
        return DocumentsContract.buildDocumentUriUsingTree(tree, "primary:$relative")
    }

    /** Whether the path lies on the OTG device. */
    @JvmStatic
    fun isOnOtg(context: Context, path: String): Boolean {
        val base = AvatarColors.storageConfig(context).basePath()
        // An empty base path would match every path, hence the check.
        return base.isNotEmpty() && path.startsWith(base)
    }
}
