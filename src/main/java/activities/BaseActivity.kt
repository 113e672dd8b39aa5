package activities

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The base of the app's screens that show its dialogs. */
open class BaseActivity : AppCompatActivity() {
    private var safCallback: ((Boolean) -> Unit)? = null

    /**
     * Asks for access to the storage that holds [path] through the system folder picker; the
     * callback learns whether it was granted. Returns true when the picker was opened.
     */
    fun handleSAFDialog(path: String, callback: (Boolean) -> Unit): Boolean {
        safCallback = callback
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), OPEN_DOCUMENT_TREE_SD)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OPEN_DOCUMENT_TREE_SD) {
            val uri = data?.data
            val granted = resultCode == RESULT_OK && uri != null
            if (granted) {
                contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            safCallback?.invoke(granted)
            safCallback = null
        }
    }

    companion object {
        const val OPEN_DOCUMENT_TREE_SD = 1000
    }
}
