package activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.actions.AppConfig
import app.tasks.LambdaTask
import app.theme.ThemeUtils
import common.ColorUtils

/** The base of the app's screens that show its dialogs. */
open class BaseActivity : AppCompatActivity() {
    private var safCallback: ((Boolean) -> Unit)? = null

    /**
     * Asks for access to the storage that holds [path] through the system folder picker; the
     * callback learns whether it was granted. Returns true when the picker was opened.
     */
    fun handleSAFDialog(path: String, callback: (Boolean) -> Unit): Boolean {
        // Only one request waits at a time. A second call replaces the stored callback, and the
        // first callback then never hears back.
        safCallback = callback
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), OPEN_DOCUMENT_TREE_SD)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OPEN_DOCUMENT_TREE_SD) {
            val uri = data?.data
            // A cancelled picker, or a result with no uri, counts as refused.
            val granted = resultCode == RESULT_OK && uri != null
            if (granted) {
                // The grant is kept after a restart, so the picker need not be opened again for
                // this tree.
                contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            safCallback?.invoke(granted)
            // Cleared so that a later result with the same code cannot call it twice.
            safCallback = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The colours are applied again on every resume, so changes made in settings show on
        // return.
        applyColors(this)
    }

    companion object {
        /**
         * The request code onActivityResult matches to the folder picker. Other requests from
         * these screens must use a different code.
         */
        const val OPEN_DOCUMENT_TREE_SD = 1000

        /**
         * The action bar takes the chosen primary colour, the status and navigation bars the
         * theme's status bar and bottom colours (with dark icons on a light bar), and the recents
         * entry the chosen app icon colour and launcher name (LambdaTask kind 26).
         */
        @JvmStatic
        fun applyColors(activity: AppCompatActivity) {
            activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(with(ThemeUtils) { activity.primaryColor }))
            with(ThemeUtils) {
                val window = activity.window
                window.statusBarColor = activity.statusBarColor
                window.navigationBarColor = activity.bottomTabsColor
                val bars = WindowCompat.getInsetsController(window, window.decorView)
                bars.isAppearanceLightStatusBars = ColorUtils.getContrastColor(window.statusBarColor) != Color.WHITE
                bars.isAppearanceLightNavigationBars = ColorUtils.getContrastColor(window.navigationBarColor) != Color.WHITE
            }
            LambdaTask(AppConfig.config(activity), 26, activity).invoke()
        }
    }
}
