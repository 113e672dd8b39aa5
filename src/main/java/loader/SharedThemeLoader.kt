package loader

import android.content.Context
import android.net.Uri
import androidx.loader.content.CursorLoader

/** Reads the shared theme's rows from its content provider. */
class SharedThemeLoader(context: Context, uri: Uri, projection: Array<String>?) :
    CursorLoader(context, uri, projection, null, null, null)
