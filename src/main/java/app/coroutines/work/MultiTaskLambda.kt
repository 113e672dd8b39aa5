/*
 * Bundles many unrelated zero-argument tasks into one callable. Each instance stores a task number
 * and a target object, and invoke() casts the target to the type that task needs and runs it. The
 * tasks include resuming a recomposer's frame-clock waiter, building input and serialization
 * helpers, applying theme colors, listing a folder for a file picker and sending changed state
 * scopes to their listeners. Beyond the two constructor values no state is kept between calls;
 * every other value is read from or written to the target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.work

import activities.BaseActivity
import android.animation.ObjectAnimator
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import animation.AnimatorUpdateLambda
import callbacks.PathTaskLambda
import com.soltetra.commons.activities.CustomizationActivity
import com.soltetra.commons.activities.ManageBlockedNumbersActivity
import com.soltetra.commons.views.Breadcrumbs
import com.soltetra.commons.views.LineColorPickerGrid
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity
import contacts.ContactsLambda
import core.ImeHost
import app.cursor.CursorExtensions
import db.DatabaseFactory
import descriptors.ContextDescriptor
import descriptors.DescriptorImpl
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import extensions.ContextKt
import feedback.CallbackImpl
import functions.ComposedTask
import geometry.Size
import helpers.Constants
import input.InputSession
import java.io.File
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0
import me.thanel.swipeactionview.SwipeActionView
import messaging.MessagingKt
import models.FileDirItem
import modifier.ModifierElement
import modifier.ModifierNode
import picker.FilePicker
import picker.PickerCallbackLambda
import picker.PickerDialog
import platform.PlatformHandle
import popup.PopupLayout
import serialization.DescriptorUtils
import serializers.PolymorphicSerializer
import snapshot.ScopeMap
import snapshot.StateObserver
import sqlite.DatabaseRef
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import storage.StorageKt
import tasks.ActivityTaskLambda
import tasks.UiRunnableLambda
import text.BrushSpan
import util.Extensions
import values.ValueHolder
import views.ActionHandler
import android.widget.EditText

/**
 * Callers choose the behavior with taskId; a target of the wrong type for that task fails at the
 * cast at the top of its branch.
 */
class MultiTaskLambda(val taskId: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Selects task 4 with the element as its target.
     */
    constructor(element: ModifierElement, value: Long) : this(4, element)

    /**
     * Each taskId from 0 to 28 has its own branch; every other value, negatives included, falls to
     * the else branch, which treats the target as a NewMessageActivity.
     */
    override fun invoke(): Any? = when (taskId) {
        0 -> {
            target as Recomposer
            val continuation: Continuation<Unit>?
            synchronized(target.stateLock) {
                // The continuation is read while stateLock is held but resumed only after the lock
                // is released, so the resumed code does not run inside the lock.
                continuation = target.deriveStateLocked()
                val state = target.state.value as RecomposerState
                // A state ordered at or below ShuttingDown means the recomposer is closing: the
                // thrown CancellationException carries closeCause as its cause, and nothing is
                // resumed.
                if (state <= RecomposerState.ShuttingDown) {
                    val exception = target.closeCause
                    val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    e.initCause(exception)
                    throw e
                }
            }
            // A null continuation means there is no waiter, and nothing happens.
            continuation?.resume(Unit)
            Unit
        }

        1 -> {
            // Returns the input method manager looked up through the context of the host's view.
            target as ImeHost
            (target.view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        2 -> {
            target as InputSession

            // The false argument makes this a connection that is not a full editor, per the
            // platform constructor.
            BaseInputConnection(target.view, false)
        }

        3 -> {
            target as PolymorphicSerializer
            // Builds an open polymorphic descriptor with no type parameters, with ArgTaskLambda(6,
            // target) as its builder block; the result is then wrapped with the serializer's base
            // class.
            val descriptor = Extensions.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(),
                ArgTaskLambda(6, target)
            )

            ContextDescriptor(descriptor, target.baseClass)
        }

        // Reached from the secondary constructor; the element is cast to ModifierNode and its
        // state is returned.
        4 -> {
            ((target as ModifierElement) as ModifierNode).state
        }

        5 -> {
            target as BaseActivity
            val baseConfig = ContextKt.getBaseConfig(target)
            // Runs only below Android S and only when the stored system-theme flag is on;
            // otherwise the config is left unchanged. Both colors come from the night-mode bits of
            // the current configuration, so a dark UI stores the dark text and background colors.
            if (!Constants.isSPlus() && ContextKt.getBaseConfig(target).prefs.getBoolean("is_using_system_theme", false)) {
                val isNightMode = (target.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
                val defaultTextColorRes =
                    if (isNightMode) R.color.theme_dark_text_color else R.color.theme_light_text_color
                val defaultBackgroundColorRes =
                    if (isNightMode) R.color.theme_dark_background_color else R.color.theme_light_background_color

                val defaultTextColor = target.resources.getColor(defaultTextColorRes)
                val defaultBackgroundColor = target.resources.getColor(defaultBackgroundColorRes)

                baseConfig.setTextColor(defaultTextColor)
                baseConfig.setBackgroundColor(defaultBackgroundColor)
            }

            Unit
        }

        6 -> {
            target as CustomizationActivity
            // Re-applies the current theme id, then refreshes the menu, passing false to both.
            target.updateColorTheme(target.getCurrentThemeId(), false)
            target.refreshMenuItems(false)
            Unit
        }
        7 -> {
            target as ManageBlockedNumbersActivity
            ContextKt.getBaseConfig(target)
        }

        8 -> {
            target as DescriptorImpl
            // The hash depends on both the descriptor and its type parameter descriptors.
            DescriptorUtils.hashCodeImpl(target, target.typeParameterDescriptors)
        }

        9 -> {
            target as BrushSpan
            var shader: Any? = null
            // 0x7FC000007FC00000 marks an unspecified size
            if ((target.sizeState.value as Size).packedValue != 9205357640488583168L) {
                val sizeState = target.sizeState
                if (!Size.isEmpty((sizeState.value as Size).packedValue)) {
                    val packedSize = (sizeState.value as Size).packedValue
                    shader = target.shaderBrush.shader
                }
            }
            shader
        }

        10 -> {
            (target as ViewModelStoreOwner).savedStateHandlesVM
        }

        // Returns the target itself once its type has been checked.
        11 -> target as PlatformHandle

        12 -> {
            target as DatabaseFactory
            target.create()
        }

        13 -> {
            val callback = target as CallbackImpl

            callback.dispatch(0)
            Unit
        }

        14 -> {
            target as ValueHolder
            val function = target.converter
            // A null value stops here with IllegalArgumentException and the given message, before
            // the converter runs.
            val delegate = requireNotNull(target.value) { "Value should be initialized" }
            function.convert(target, delegate)
        }

        15 -> {
            target as PopupLayout

            // True only when the parent coordinates exist and are attached and the popup content
            // size is known; a missing parent gives false.
            PopupLayout.getParentCoordinates(target)?.isAttached() == true && target.getPopupContentSize_bOM6tXw() != null
        }

        16 -> {
            (target as Function0<*>).invoke()
            Unit
        }

        // Delegates to sendNotifications, which repeats its pass while more changes are reported.
        17 -> sendNotifications()

        18 -> {
            // the animator's own receiver also has a "target", so the view is taken into locals first
            val swipeView = target as SwipeActionView
            // The container is the last child. The animator is returned unstarted, so the caller
            // decides when to run it.
            val container = swipeView.getChildAt(swipeView.childCount - 1)

            // Animates the container's horizontal offset back to 0, slowing near the end; each
            // frame goes to AnimatorUpdateLambda along with the swipe view.
            ObjectAnimator.ofFloat(container, View.TRANSLATION_X, 0f).apply {
                interpolator = DecelerateInterpolator()

                addUpdateListener(AnimatorUpdateLambda(1, swipeView))
            }
        }

        19 -> {
            target as OpenHelperFactory
            // A fresh DatabaseRef with no db is handed to the helper, and write-ahead logging
            // follows the factory's flag before the helper is returned.
            val config = DatabaseRef()
            config.db = null

            val openHelper: SQLiteOpenHelper =
                OpenHelper(target.context, target.name, config, target.callback)
            openHelper.setWriteAheadLoggingEnabled(target.useWriteAheadLogging)

            openHelper
        }

        20 -> {
            target as ActionHandler
            target.finish(false)
            Unit
        }

        21 -> {
            // Lists the picker's current path in one of three ways. Paths that need storage access
            // go to the SAF dialog. Paths on OTG storage are read through DocumentFile. All other
            // paths are read from the file system, with dates taken from the media store.
            target as FilePicker
            val path = target.path
            val callback = PickerCallbackLambda(target, 4)
            val activity = target.activity
            // Here the path and callback go to handleSAFDialog inside PathTaskLambda, and this
            // branch invokes no callback itself.
            if (StorageKt.needsSafAccess(activity, path)) {
                activity.handleSAFDialog(path, PathTaskLambda(target, path, callback, 14))
            } else if (StorageKt.isPathOnOtg(activity, path)) {
                val showHidden = target.showHidden
                val folders = ArrayList<FileDirItem>()
                val otgTreeUri = ContextKt.getBaseConfig(activity).getOtgTreeUri()
                var document: DocumentFile? = null

                try {
                    document = DocumentFile.fromTreeUri(activity.applicationContext, Uri.parse(otgTreeUri))
                } catch (e: Exception) {
                    // If the stored tree URI cannot be opened, the stored OTG path, tree URI and
                    // partition are cleared, document stays null and an empty list is delivered.
                    ContextKt.getBaseConfig(activity).prefs.edit().putString("otg_real_path_2", "").apply()
                    ContextKt.getBaseConfig(activity).setOtgTreeUri("")
                    ContextKt.getBaseConfig(activity).setOtgPartition("")
                }

                val rootDocument = document
                if (rootDocument != null) {
                    var currentDocument: DocumentFile = rootDocument
                    // Trailing empty parts are dropped, so a path ending in a slash loses its last
                    // empty part; empty parts elsewhere remain and are skipped below.
                    val pathParts = path.split("/").dropLastWhile { it.isEmpty() }

                    // walk down from the tree root to the requested folder
                    for (part in pathParts) {
                        // This test does not depend on the part, so for the OTG root the loop ends
                        // at once and the root itself is listed.
                        if (path == ContextKt.getOtgPath(activity)) {
                            break
                        }

                        // The root marker and empty parts are not folder names. A part with no
                        // matching child leaves the walk where it is, so a missing folder lists
                        // its nearest found parent.
                        if (part != "otg:" && part != "") {
                            val child = currentDocument.findFile(part)
                            if (child != null) {
                                currentDocument = child
                            }
                        }
                    }

                    // Only entries that still exist are kept.
                    val files = currentDocument.listFiles()
                    val fileDocuments = ArrayList<DocumentFile>()

                    files.forEach {
                        if (it.exists()) {
                            fileDocuments.add(it)
                        }
                    }

                    // Each child's document URI starts with this prefix; the rest is URL-decoded
                    // and appended to the OTG path. For example, a remainder of DCIM%2FCamera
                    // gives the OTG path plus /DCIM/Camera.
                    val prefix = ContextKt.getBaseConfig(activity).getOtgTreeUri() + "/document/" +
                        ContextKt.getBaseConfig(activity).getOtgPartition() + "%3A"
                    fileDocuments.forEach {
                        val fileName = it.name
                        // Entries with no name are skipped, and so are dot-names unless hidden
                        // items are shown.
                        if (fileName == null || !showHidden && fileName.startsWith(".")) {
                            return@forEach
                        }

                        val isDirectory = it.isDirectory
                        val documentPath = it.uri.toString()
                        val fullPath = ContextKt.getOtgPath(activity) + "/" +
                            URLDecoder.decode(documentPath.substring(prefix.length), "UTF-8")

                        // Directories report size 0 and count every listed child, hidden ones
                        // included; files report their length and 0 children.
                        val size = if (isDirectory) {
                            0L
                        } else {
                            it.length()
                        }

                        val childrenCount = if (isDirectory) it.listFiles().size else 0
                        val lastModified = it.lastModified()

                        folders.add(FileDirItem(fullPath, fileName, isDirectory, childrenCount, size, lastModified))
                    }

                    callback.invoke(folders)
                } else {
                    // A tree that could not be opened still invokes the callback, with an empty
                    // list.
                    callback.invoke(folders)
                }
            } else {
                // last modified dates known to the media store, keyed by full path
                val lastModifieds = HashMap<String, Long>()
                val projection = arrayOf("_display_name", "date_modified")
                val uri = MediaStore.Files.getContentUri("external")
                // Together the two patterns select rows directly inside path: the first matches
                // anything below it, and the second excludes anything one folder deeper.
                val selectionArgs = arrayOf("$path/%", "$path/%/%")
                try {
                    activity.contentResolver.query(
                        uri,
                        projection,
                        "_data LIKE ? AND _data NOT LIKE ? AND mime_type IS NOT NULL",
                        selectionArgs,
                        null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            do {
                                // A row that fails to read is skipped, and a failing query leaves
                                // the map empty, so files then get 0 as their date.
                                try {
                                    // The media store keeps seconds, so multiplying by 1000 gives
                                    // milliseconds: 5 becomes 5000. A zero value stays out of the
                                    // map.
                                    val lastModified = CursorExtensions.getLongValue(cursor, "date_modified") * 1000
                                    if (lastModified != 0L) {
                                        val name = CursorExtensions.getStringValue(cursor, "_display_name")
                                        lastModifieds[path + "/" + name] = lastModified
                                    }
                                } catch (e: Exception) {
                                }
                            } while (cursor.moveToNext())
                        }
                    }
                } catch (e: Exception) {
                }

                val list = ArrayList<FileDirItem>()
                // listFiles returns null when the path is not a readable folder, and the callback
                // then receives an empty list.
                val files = File(path).listFiles()?.toList()
                if (files == null) {
                    callback.invoke(list)
                } else {
                    for (file in files) {
                        if (!target.showHidden && file.name.startsWith('.')) {
                            continue
                        }

                        val curPath = file.absolutePath
                        val curName = Extensions.getFilenameFromPath(curPath)
                        val size = file.length()

                        // Removing the entry rather than reading it means each date is used once.
                        // A path found in the media-store map is taken as a file without asking
                        // the file system; any other path is checked with isDirectory and gets 0
                        // as its date.
                        val dateModified = lastModifieds.remove(curPath)
                        val isDirectory = if (dateModified != null) false else file.isDirectory
                        val lastModified = dateModified ?: 0L

                        val childrenCount = if (isDirectory) {
                            val showHidden = target.showHidden
                            val dirPath = file.path
                            // Folders that need storage access are counted through their tree URI,
                            // and a tree URI equal to Uri.EMPTY gives a count of 0.
                            if (StorageKt.needsSafAccess(activity, dirPath)) {
                                val safPath = file.path
                                val treeUri = Uri.parse(StorageKt.getTreeUriString(activity, safPath))
                                if (treeUri == Uri.EMPTY) {
                                    0
                                } else {
                                    val subPath = StorageKt.getDocumentId(activity, safPath)
                                    StorageKt.getChildrenCount(
                                        activity,
                                        StorageKt.getStorageRootId(activity, safPath),
                                        treeUri,
                                        subPath,
                                        showHidden
                                    )
                                }
                            } else {
                                val children = file.listFiles()
                                // Counts as the listing does: dot-names count only when hidden
                                // items are shown, and an unreadable folder counts 0.
                                children?.filter { child -> showHidden || !child.name.startsWith(".") }?.size ?: 0
                            }
                        } else {
                            0
                        }

                        list.add(FileDirItem(curPath, curName, isDirectory, childrenCount, size, lastModified))
                    }
                    // The callback is called once, after every file has been processed.
                    callback.invoke(list)
                }
            }
            Unit
        }

        22 -> {
            PickerDialog.refresh(target as PickerDialog)
            Unit
        }

        23 -> {
            target as EditText
            // Puts the cursor after the last character; setSelection returns nothing, so this
            // branch yields Unit.
            target.setSelection(target.text.toString().length)
        }

        24 -> {
            val array = target as Array<*>
            array.iterator()
        }

        25 -> {
            target as KProperty0<*>
            target.get()
        }

        26 -> {
            target as Breadcrumbs
            target.itemsStartX =
                if (target.itemsLayout.childCount > 0) target.itemsLayout.getChildAt(0).left else 0
            Unit
        }

        27 -> {
            target as LineColorPickerGrid
            // Width is captured on the first call that finds lastWidth at 0, and is captured again
            // later if the view still had width 0. unitWidth is the integer share per color: width
            // 1000 with 12 colors gives 83. A zero color count leaves unitWidth unchanged.
            if (target.lastWidth == 0) {
                target.lastWidth = target.width
                if (target.colorsCount != 0) {
                    target.unitWidth = target.width / target.colorsCount
                }
            }
            // The picker is filled once per view, and then the selected child is asked to lay out
            // again; getChildAt gives null for an index with no child, and then nothing is
            // requested.
            if (!target.wasInit) {
                target.wasInit = true
                target.fillColorPicker()
                val selectedView = target.getChildAt(target.lastColorIndex)
                (selectedView)?.requestLayout()
            }
            Unit
        }

        28 -> {
            target as MessageDetailsActivity
            // Loads the message by id and stores it on the activity before the participants are
            // chosen.
            val message = MessagingKt.getMessagesDB(target).getById(target.messageId)
            target.message = message
            // A scheduled message takes its participants from the first scheduled message of its
            // thread, or an empty list if there is none. In every other case, a missing message
            // included, the participants are looked up by message id.
            val participants = if (message != null && message.isScheduled) {
                val dao = MessagingKt.getMessagesDao(target)
                val scheduled = target.message!!
                val conversation = dao.getScheduledMessages(scheduled.threadId).firstOrNull()
                conversation?.participants ?: ArrayList()
            } else {
                MessagingKt.getParticipants(target, target.messageId, null)
            }
            target.participants = participants
            // UI work is posted to the activity's UI thread only after both fields are set.
            target.runOnUiThread(UiRunnableLambda(18, target))
            Unit
        }

        else -> {
            target as NewMessageActivity
            // Both tasks are combined into one and run on a background thread.
            val task = ActivityTaskLambda(target, 13)
            val contactsLambda = ContactsLambda(target, 0)
            Constants.ensureBackgroundThread(ComposedTask(task, contactsLambda))
            Unit
        }
    }

    // Sends the collected changes of every scope map to its listener until no changes are left.
    private fun sendNotifications(): Any {
        // The whole pass repeats as long as drainChanges returns true, so changes raised during a
        // pass go out in a later pass.
        do {
            val observer = target as StateObserver
            synchronized(observer.scopeMaps) {
                // The flag stops a nested call on the same thread, which the reentrant lock would
                // let in, from sending while a pass is running; finally clears it even when a
                // listener throws.
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true
                    try {
                        val scopeMaps = observer.scopeMaps
                        val count = scopeMaps.size
                        if (count > 0) {
                            val content = scopeMaps.content
                            var index = 0
                            do {
                                val scopeMap = content[index] as ScopeMap

                                val changed = scopeMap.changedScopes
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // Each metadata word covers a group of 8 one-byte slots. Groups 0
                                // through metadata.size - 2 are read, and with fewer than 2 words
                                // none are.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // skip groups with no full slot
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Gives 8 for every group before the last and 7 for
                                            // the last. With group 2 and lastGroup 3, the
                                            // difference -1 inverts to 0 and shifts to 0. At group
                                            // 3, the difference 0 inverts to -1, whose sign bit
                                            // gives 1.
                                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                // Slots are read from the low byte up, and a byte
                                                // below 128 (top bit clear) is full. Its element
                                                // sits at group * 8 + slot, so group 1, slot 2 is
                                                // element 10.
                                                if ((slots and 0xffL) < 128L) { // full slot
                                                    scopeMap.onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }

                                            // Only the last group has fewer than 8 slots, so the
                                            // scan ends there.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        // This also ends the scan when the last group was skipped
                                        // for having no full slot.
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }

                                // Each map's changed set is cleared after its members are sent, so
                                // the next pass starts with only new changes.
                                changed.clear()
                                index++
                            } while (index < count)
                        }
                    } finally {
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (StateObserver.drainChanges(target as StateObserver))
        return Unit
    }
}
