package com.soltetra.commons.activities

import activities.BaseActivity
import android.app.role.RoleManager
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.BlockedNumberContract.BlockedNumbers
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.actions.AppConfig
import app.blocking.BlockedNumber
import app.coroutines.work.MultiTaskLambda
import app.executor.TaskExecutor
import app.tasks.LambdaTask
import app.theme.AppTheme
import app.ui.blocked.BlockedNumbersScreen
import blocking.BlockedNumbersViewModel
import dialogs.BlockedNumbersExporter
import numbers.BlockedNumbersUtils
import roles.RoleHelper
import java.io.File

/** The blocked numbers screen (settings, "Manage blocked numbers"): the phone's blocked-number list. */
open class ManageBlockedNumbersActivity : BaseActivity() {
    /**
     * Built on first use; the application is not yet attached while the activity is being
     * constructed.
     */
    @JvmField val viewModel: Lazy<BlockedNumbersViewModel> = lazy { BlockedNumbersViewModel(application) }
    @JvmField val config: Lazy<AppConfig> = lazy { MultiTaskLambda(7, this).invoke() as AppConfig }
    private val defaultApp = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { BlockedNumbersScreen(this) } }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, since the user can change the default SMS app elsewhere in
        // between; the list is reread too.
        defaultApp.value = RoleHelper.isRoleHeld(getSystemService(RoleManager::class.java))
        viewModel.value.refresh()
    }

    fun isDefaultSmsApp(): Boolean = defaultApp.value

    fun requestDefaultSmsApp() {
        startActivityForResult(getSystemService(RoleManager::class.java)!!.createRequestRoleIntent(RoleManager.ROLE_SMS), REQUEST_ROLE)
    }

    /** Blocks [number]; an edited number [old] is unblocked first. */
    fun saveNumber(number: String, old: BlockedNumber?) {
        // An empty number or an unchanged edit does nothing, so the entry is not removed and added
        // again.
        if (number.isEmpty() || number == old?.number) return
        // The old entry is removed before the new one is added.
        if (old != null) unblock(listOf(old))
        BlockedNumbersUtils.addBlockedNumber(this, number)
        viewModel.value.refresh()
    }

    fun unblock(numbers: List<BlockedNumber>) {
        for (number in numbers) {
            // One delete per entry, matched by row id rather than by the number's text.
            contentResolver.delete(BlockedNumbers.CONTENT_URI, BlockedNumbers.COLUMN_ID + " = ?", arrayOf(number.id.toString()))
        }
        // Refreshed once after all deletes, also for an empty list.
        viewModel.value.refresh()
    }

    fun shareNumbers(numbers: List<BlockedNumber>) {
        // The numbers go out as one comma-separated text, for example "123, 456".
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, numbers.joinToString(", ") { it.number })
        startActivity(Intent.createChooser(send, null))
    }

    fun importNumbers() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("text/plain"), REQUEST_IMPORT)
    }

    /** Asks for a file name (the export dialog), then for the document under that name. */
    fun exportNumbers() {
        BlockedNumbersExporter(this) { name ->
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, "$name.txt")
            startActivityForResult(intent, REQUEST_EXPORT)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick or a result without a uri does nothing.
        if (resultCode != RESULT_OK || uri == null) return
        when (requestCode) {
            // "wt" truncates, so an existing document is overwritten rather than appended to.
            REQUEST_EXPORT -> TaskExecutor.execute { LambdaTask(this, 15, contentResolver.openOutputStream(uri, "wt")).invoke() }
            // localPath runs inside the task, so the copy into the cache happens on the executor.
            REQUEST_IMPORT -> TaskExecutor.execute { LambdaTask(this, 16, localPath(uri)).invoke() }
        }
    }

    /** The file behind [uri]; content from elsewhere is copied to the cache first. */
    private fun localPath(uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path!!
        // Every import writes over the same cache file.
        val copy = File(cacheDir, "blocked_numbers_import.txt")
        // If no stream can be opened, nothing is copied and the path is returned anyway.
        contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }

    companion object {
        @JvmField var state: Int = 0
        private const val REQUEST_IMPORT = 21
        private const val REQUEST_EXPORT = 22
        /**
         * Request codes must differ so onActivityResult can tell the results apart.
         */
        private const val REQUEST_ROLE = 23
    }
}
