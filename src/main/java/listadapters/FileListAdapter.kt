package listadapters

import android.app.Activity
import android.graphics.drawable.Drawable
import entries.FileItem

/** The file picker's rows (bound by ItemBinderLambda kind 11). */
class FileListAdapter(
    @JvmField val activity: Activity,
    @JvmField val items: List<FileItem>,
    @JvmField val textColor: Int,
    @JvmField val fileFontSize: Float,
    @JvmField val folderDrawable: Drawable,
    @JvmField val fileDrawable: Drawable,
    @JvmField val fileDrawables: HashMap<String, Drawable>,
    @JvmField val useDocumentUris: Boolean,
    @JvmField val cornerRadius: Int,
)
