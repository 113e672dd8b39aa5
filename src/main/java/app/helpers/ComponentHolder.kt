@file:Suppress("UNCHECKED_CAST")

package app.helpers

import activities.BaseActivity
import activities.SimpleActivity
import activityext.ActivityExtensions
import androidx.appcompat.app.AlertDialog
import analyzer.Measure
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.biometrics.BiometricManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.service.notification.StatusBarNotification
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.G_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import appcompat.DrawableManager
import appcompat.FontCallback
import biometric.BiometricApi29
import biometric.BiometricApi30
import biometric.KeyguardApi
import biometric.PackageFeatures
import bitmap.BitmapResource
import bitmap.ImageReader
import bitmap.RecyclableBufferedInputStream
import channels.ChannelFactory
import colors.ColorExtensions
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.h_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.soltetra.commons.views.MyAppCompatCheckbox
import com.soltetra.commons.views.MyTextInputLayout
import com.soltetra.commons.views.MyTextView
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.ThreadActivity
import com.soltetra.sms.mms.rcs.models.MessageAttachment
import com.soltetra.sms.mms.rcs.receivers.CopyNumberReceiver
import com.soltetra.sms.mms.rcs.receivers.DeleteSmsReceiver
import com.soltetra.sms.mms.rcs.receivers.DirectReplyReceiver
import com.soltetra.sms.mms.rcs.receivers.MarkAsReadReceiver
import commons.ArrayListTypeToken
import commons.AttachmentTypeToken
import commons.ContextHelper
import app.actions.ContactsHelper
import commons.ExtraTypeToken
import compat.ActionBuilder
import compat.BigPictureStyle
import compat.CallStyle
import androidx.core.content.ContextCompat as ContextResources
import compat.DecoratedCustomViewStyle
import compat.MessagingMessage
import compat.MessagingStyle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action as NotificationAction
import compat.NotificationBuilder
import compat.NotificationStyle
import compat.Person
import androidx.core.app.RemoteInput
import compat.TextStyle
import configext.ConfigExtensions
import constraint.ConstraintWidget
import constraint.ConstraintWidgetContainer
import androidx.room.RoomDatabase as AppDatabase
import databinding.DialogBinding
import databinding.ImportDialogBinding
import dialogs.DialogButtonListener
import dialogs.FolderCreatedCallback
import drawscope.CanvasDrawScope
import emoji.DefaultGlyphChecker
import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpan
import emoji.GlyphChecker
import emoji.MetadataNode
import emojicallbacks.ExclusionCallback
import emojispans.SpanFactory
import emojisupport.ProcessorStateMachine
import engine.EngineBitmapPool
import engine.GifBytesTranscoder
import engine.Resource
import extensions.EntityAdapter
import extensions.SqlStatement
import extensions.StringExtensions
import fingerprint.FingerprintApi
import appcompat.FontResources
import gif.GifDrawable
import graphics.Canvas
import graphics.ChannelApiHelper
import handlers.ImportDialogLambda
import imageutils.HeaderParserUtils
import inject.InstanceProvider
import inputcontent.InputContentInfoImpl
import json.JsonConverter
import lambdas.DialogLambda
import layer.GraphicsLayer
import layoutmeasure.Measurer
import loadoptions.LoadOptions
import paint.PaintApi23
import paint.PaintDefaults
import persistence.SchemaManager
import persistence.StoreDefaults
import pool.ArrayPool
import pool.BitmapPool
import provider.Provider
import runtime.ActionCallback
import runtime.MainThreadInfo
import saveable.SaveableStateRegistryImpl
import snapshot.ThreadMap
import snapshot.ThreadMapDefaults
import storage.PathExtensions
import text.KeyboardActions
import transcode.ResourceTranscoder
import transcoders.BitmapBytesTranscoder
import ui.OwnerView
import unit.Density
import unit.LayoutDirection
import util.PassthroughInputStream
import util.Preconditions
import utils.ContextUtils
import androidx.viewbinding.ViewBindings
import viewext.ViewExtensions
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory.Companion as ViewModelKeys
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Shared holder whose behaviour and field meanings depend on [kind].
 */
class ComponentHolder(
    var holder: Any?,
    var data: Any?,
    var extra: Any?,
    val kind: Int,
) : InputContentInfoImpl, ImageReader, ResourceTranscoder, Provider {
    /**
     * Chooses slot contents from kind alone. Kind 11 builds per-thread storage, kind 14 three weak
     * maps, and kind 16 leaves every slot null. Any other kind gets the JSON converter and the two
     * Type tokens that jsonToArrayList and jsonToMessageAttachment read. For example, kind 5 lands
     * in the else branch and becomes a JSON helper.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            11 -> {
                // holder keeps the current thread map behind an AtomicReference that set() swaps
                // when it adds a thread. data is a plain object that exists only as the lock set()
                // synchronizes on for threads other than the main thread.
                this.holder = AtomicReference(ThreadMapDefaults.emptyThreadMap)
                this.data = Any()
            }

            14 -> {
                // The weak maps hold their keys weakly, so an entry disappears once its key object
                // is no longer reachable elsewhere.
                this.holder = WeakHashMap<Any?, Any?>()
                this.data = WeakHashMap<Any?, Any?>()
                this.extra = WeakHashMap<Any?, Any?>()
            }

            16 -> {}
            else -> {
                // data receives the Type for ArrayList and extra the Type for MessageAttachment.
                // The JSON methods pass these to fromJson so the result has the matching type.
                this.holder = JsonConverter(1)
                ExtraTypeToken()
                this.data = ArrayListTypeToken().type
                this.extra = AttachmentTypeToken().type
            }
        }
    }

    /**
     * Image-header role, kind 10. The pool and the parser list are null-checked before being
     * stored, so a null argument throws before the stream wrapper is built. The wrapper in holder
     * is shared by decodeBitmap, getImageType, getImageOrientation and stopGrowingBuffers, and
     * each of them resets the same buffered stream before reading.
     */
    constructor(stream: PassthroughInputStream, parsers: ArrayList<*>, arrayPool: ArrayPool) : this(null, null, null, 10) {
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        this.data = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.extra = parsers
        this.holder = h_2(stream, arrayPool)
    }

    /**
     * Emoji role, kind 9, with holder = span factory, data = metadata repo and extra = glyph
     * checker. The primary constructor stores these before the body runs, and that order is
     * required because process() reads data. Each excluded sequence is run once through process()
     * with maxEmojiCount 1 and processAll true, handing its match to an ExclusionCallback. An
     * empty set skips this work.
     */
    constructor(metadataRepo: MetadataRepo, spanFactory: SpanFactory, glyphChecker: GlyphChecker, exclusions: Set<*>) : this(spanFactory, metadataRepo, glyphChecker, 9) {
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions as Set<IntArray>) {
                // Builds the string from every code point in the array. A single supplementary
                // code point yields a string of length 2, so the range passed to process() covers
                // both UTF-16 units.
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(text, 3)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Biometric role, kind 23, with holder = the injector. data gets a BiometricManager only from
     * API 29 upward, and extra gets a fingerprint ContextHelper only up to API 29. Both slots are
     * filled only on API 29. On newer devices extra stays null, so canAuthenticateWithFingerprint
     * logs and reports the hardware as unavailable.
     */
    constructor(injector: ContextHelper) : this(injector, null, null, 23) {
        val sdk = Build.VERSION.SDK_INT
        val context = injector.context
        this.data = if (sdk >= Build.VERSION_CODES.Q) BiometricApi29.createBiometricManager(context) else null
        this.extra = if (sdk <= Build.VERSION_CODES.Q) ContextHelper(context, 16, false) else null
    }

    /**
     * Delete-confirmation dialog, kind 26, with the callback kept in holder. missingId always
     * names the view being looked up at that moment, so a failed lookup reports the first id that
     * was absent.
     */
    constructor(activity: Activity, message: String, hideSkipCheckbox: Boolean, callback: ActionCallback) : this(callback, null, null, 26) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_delete_confirmation, null, false)
        val root = view as RelativeLayout
        var missingId = R.id.delete_remember_title
        val title = ViewBindings.findChildViewById(view, R.id.delete_remember_title) as MyTextView?
        if (title != null) {
            missingId = R.id.skip_the_recycle_bin_checkbox
            val checkbox = ViewBindings.findChildViewById(view, R.id.skip_the_recycle_bin_checkbox) as MyAppCompatCheckbox?
            if (checkbox != null) {
                // The binding is placed in extra before the dialog is built, because both the
                // positive-button listener and the DialogLambda receive this holder.
                this.extra = DialogBinding(root, title, checkbox, 7)
                title.text = message
                // The checkbox is shown only when hideSkipCheckbox is false.
                ViewExtensions.beVisibleIf(checkbox, !hideSkipCheckbox)
                val builder = ActivityExtensions.getAlertDialogBuilder(activity)
                    .setPositiveButton(R.string.yes, DialogButtonListener(6, this))
                    .setNegativeButton(R.string.no, null)
                ActivityExtensions.setupDialogStuff(activity, root, builder, 0, null, false, DialogLambda(11, this), 28)
                return
            }
        }
        // Reached only when a lookup returned null. For example, if the title exists but the
        // checkbox is missing, missingId already holds the checkbox id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Import dialog, kind 27, with holder = activity, data = the paths and extra = the app config.
     * dialogRef starts empty and is handed to ImportDialogLambda together with the binding and
     * this holder.
     */
    constructor(activity: SimpleActivity, paths: List<*>) : this(activity, paths, null, 27) {
        val config = ConfigExtensions.getConfig(activity)
        this.extra = config
        val dialogRef = Ref.ObjectRef<Any?>()
        val view = activity.layoutInflater.inflate(R.layout.dialog_import_messages, null, false)
        var missingId = R.id.import_messages_holder
        // The views are looked up in a fixed order: holder layout, MMS checkbox, progress bar, SMS
        // checkbox. The holder layout is checked only for presence and is not kept in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.import_messages_holder) as LinearLayout?) != null) {
            val root = view as ScrollView
            missingId = R.id.import_mms_checkbox
            val mmsCheckbox: CompoundButton? = ViewBindings.findChildViewById(view, R.id.import_mms_checkbox) as MyAppCompatCheckbox?
            if (mmsCheckbox != null) {
                missingId = R.id.import_progress
                val progress = ViewBindings.findChildViewById(view, R.id.import_progress) as LinearProgressIndicator?
                if (progress != null) {
                    missingId = R.id.import_sms_checkbox
                    val smsCheckbox: CompoundButton? = ViewBindings.findChildViewById(view, R.id.import_sms_checkbox) as MyAppCompatCheckbox?
                    if (smsCheckbox != null) {
                        val binding = ImportDialogBinding(root, mmsCheckbox, progress, smsCheckbox, 2)
                        val prefs = config.prefs
                        // Both checkboxes start from saved preferences. When a key has never been
                        // saved, the default is checked.
                        smsCheckbox.isChecked = prefs.getBoolean("import_sms", true)
                        mmsCheckbox.isChecked = prefs.getBoolean("import_mms", true)
                        progress.setIndicatorColor(ColorExtensions.getProperPrimaryColor(activity))
                        val builder = ActivityExtensions.getAlertDialogBuilder(activity)
                            .setPositiveButton(R.string.ok, null)
                            .setNegativeButton(R.string.cancel, null)
                        ActivityExtensions.setupDialogStuff(
                            activity, root, builder, R.string.import_messages, null, false,
                            ImportDialogLambda(dialogRef, binding, this, 20), 24
                        )
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Kind 25, with holder = the instance provider, data = the wall clock and extra = the uptime
     * clock.
     */
    constructor(provider: InstanceProvider) : this(provider, StoreDefaults.wallClock, StoreDefaults.uptimeClock, 25)

    /**
     * Notification role, kind 2, with holder = context, data = the NotificationManager used by
     * createChannel and showMessageNotification, and extra = the local user as a Person. That
     * Person becomes the MessagingStyle user for every notification this instance posts.
     */
    constructor(context: Context) : this(context, null, null, 2) {
        this.data = ContextUtils.getNotificationManager(context)
        val name = context.getString(R.string.me)
        val person = Person()
        person.name = name
        person.icon = null
        person.uri = null
        person.key = null
        person.isBot = false
        person.isImportant = false
        this.extra = person
    }

    /**
     * Database role, kind 0, with holder = database, data = an entity adapter and extra = an SQL
     * statement, all built on the same database.
     */
    constructor(database: AppDatabase) : this(database, EntityAdapter(database, 3), SqlStatement(database, 18), 0)

    /**
     * View model role, kind 13, whose slots are read by getViewModel in the same order: store,
     * factory, default extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) : this(store, factory, defaultExtras, 13)

    constructor(owner: OwnerView) : this(owner, null, null, 6)

    /**
     * Create-folder dialog, kind 18, with holder = activity, data = the starting path and extra =
     * the callback that sendSuccess later invokes.
     */
    constructor(activity: BaseActivity, path: String, callback: FolderCreatedCallback) : this(activity, path, callback, 18) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_create_new_folder, null, false)
        val root = view as LinearLayout
        var missingId = R.id.folder_name
        val folderName = ViewBindings.findChildViewById(view, R.id.folder_name) as TextInputEditText?
        if (folderName != null) {
            missingId = R.id.folder_name_hint
            if ((ViewBindings.findChildViewById(view, R.id.folder_name_hint) as MyTextInputLayout?) != null) {
                missingId = R.id.folder_path
                val folderPath = ViewBindings.findChildViewById(view, R.id.folder_path) as TextInputEditText?
                if (folderPath != null) {
                    missingId = R.id.folder_path_hint
                    if ((ViewBindings.findChildViewById(view, R.id.folder_path_hint) as MyTextInputLayout?) != null) {
                        val binding = DialogBinding(root, folderName, folderPath)
                        // The path shown always ends in exactly one slash. A humanized
                        // "Internal/DCIM//" becomes "Internal/DCIM/". An empty humanized path
                        // shows as "/".
                        folderPath.setText(PathExtensions.humanizePath(activity, path).trimEnd('/') + "/")
                        val builder = ActivityExtensions.getAlertDialogBuilder(activity)
                            .setPositiveButton(R.string.ok, null)
                            .setNegativeButton(R.string.cancel, null)
                        ActivityExtensions.setupDialogStuff(
                            activity, root, builder, R.string.create_new_folder, null, false,
                            ActionCallback(binding, 9, this), 24
                        )
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Drawing role, kind 22. extra is the draw scope whose drawParams the canvas, density,
     * layout-direction and size accessors read and write. holder is assigned in the body because
     * G_2 needs this, and data later holds the graphics layer.
     */
    constructor(drawScope: CanvasDrawScope) : this(null, null, drawScope, 22) {
        this.holder = G_2(this)
    }

    /**
     * Kind 3, with holder = the runnable, data = a copy-on-write list and extra = a hash map, all
     * created fresh per instance.
     */
    constructor(onInvalidate: Runnable) : this(onInvalidate, CopyOnWriteArrayList<Any?>(), HashMap<Any?, Any?>(), 3)

    /**
     * Styled-attribute role, kind 20, with holder = context and data = the TypedArray. The color,
     * drawable and font getters read it, and recycle releases it.
     */
    constructor(context: Context, array: TypedArray) : this(context, array, null, 20)

    /**
     * Constraint-layout role, kind 17. holder is the list updateHierarchy fills, data is the one
     * Measure reused by every measureWidget call, and extra is the root container
     * solveLinearSystem lays out.
     */
    constructor(container: ConstraintWidgetContainer) : this(ArrayList<Any?>(), Measure(), container, 17)

    /**
     * Transcoder role, kind 8. The slot order differs from the argument order: holder = bitmap
     * pool, data = bitmap transcoder, extra = GIF transcoder.
     */
    constructor(gifTranscoder: GifBytesTranscoder, bitmapBytesTranscoder: BitmapBytesTranscoder, bitmapPool: EngineBitmapPool) : this(bitmapPool, bitmapBytesTranscoder, gifTranscoder, 8)

    companion object {
        /** The first number-like run of 4 to 6 characters in the message body, or null. */
        @JvmStatic
        fun findCode(body: String): String? =
            Regex("[+0-9]+").findAll(body).map { it.value }.toList().firstOrNull { it.length in 4..6 }

        // The TypedArray is wrapped in a kind-20 holder. The caller must call recycle on it once
        // finished reading attributes.
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray): ComponentHolder {
            return ComponentHolder(context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): ComponentHolder {
            return ComponentHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }

        // Deletes a whole emoji span as one unit and returns true, so the caller can consume the
        // key event. Example: span 3..5 with the caret at 5 and backspace removes 3..5. Caret at 3
        // with forward delete removes 3..5. Caret at 4 removes it in either direction. Any
        // modifier key, a selection range or no span returns false.
        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Acts only on a caret. -1 means the editable has no selection, and unequal ends mean
            // a range is selected.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        // && binds tighter than ||. The three cases are: forward delete at the
                        // span start, backspace at the span end, or a caret strictly inside the
                        // span.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Decodes with the converter and the MessageAttachment Type set by the kind constructor's
     * default branch.
     */
    fun jsonToMessageAttachment(value: String): MessageAttachment {
        return (holder as JsonConverter).fromJson(value, extra as Type) as MessageAttachment
    }

    /**
     * Decodes with the same converter and the ArrayList Type kept in data.
     */
    fun jsonToArrayList(value: String): ArrayList<*> {
        return (holder as JsonConverter).fromJson(value, data as Type) as ArrayList<*>
    }

    /**
     * Copies the widget's behaviors and size into the shared Measure, lets the measurer fill the
     * measured fields, then writes width, height and baseline back to the widget. The strategy is
     * reset to 0 afterwards so the reused Measure carries none over. Returns whether the measurer
     * asked for another solver pass.
     */
    fun measureWidget(strategy: Int, widget: ConstraintWidget, measurer: Measurer): Boolean {
        val behaviors = widget.dimensionBehaviors
        val horizontalBehavior = behaviors[0]
        val measure = data as Measure
        measure.horizontalBehavior = horizontalBehavior
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        // Cleared before measuring, so a true left by the previous widget is not returned for this
        // one.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.resolvedMatchConstraintDefault
        // Only the Measure is changed, not the widget. Example: horizontal behavior 3, ratio 1.5
        // and resolved default 4 give the measurer behavior 1, while the widget keeps 3.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Scans start..end, matching code points against the metadata trie in data. It reports each
     * complete match to the callback until end is reached, maxEmojiCount matches are reported, or
     * the callback returns false. currentOffset marks where the current candidate began, and index
     * is the scan position. Returns whatever the callback's getResult gives.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiProcessCallback,
    ): Any? {
        var index = start
        // A fresh state machine rooted at the trie root is made for every call, so no match state
        // carries between calls.
        val stateMachine = ProcessorStateMachine((data as MetadataRepo).rootNode as MetadataNode, false, null)
        // The first code point is read before the range check, so start must be a valid index into
        // sequence even when start equals end.
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        var currentOffset = index
        while (index < end && emojiCount < maxEmojiCount && keepGoing) {
            val children = (stateMachine.currentNode as MetadataNode).children
            val node: MetadataNode? = if (children == null) {
                null
            } else {
                children.get(codePoint) as MetadataNode?
            }
            // 1 = reset and skip a code point, 2 = keep matching, 3 = flush the matched emoji
            val action: Int
            // Outside the matching state, a code point with a child node starts a match at depth
            // 1. Without one, the state is reset and a single code point is skipped.
            if (stateMachine.state != 2) {
                if (node == null) {
                    stateMachine.reset()
                    action = 1
                } else {
                    stateMachine.state = 2
                    stateMachine.currentNode = node
                    stateMachine.currentDepth = 1
                    action = 2
                }
            } else if (node != null) {
                stateMachine.currentNode = node
                stateMachine.currentDepth++
                action = 2
            } else if (codePoint == 65038) {
                stateMachine.reset()
                action = 1
            } else if (codePoint != 65039) {
                val current = stateMachine.currentNode as MetadataNode
                if (current.metadata != null) {
                    if (stateMachine.currentDepth == 1) {
                        if (!stateMachine.usesEmojiStyle()) {
                            stateMachine.reset()
                            action = 1
                        } else {
                            stateMachine.flushNode = stateMachine.currentNode as MetadataNode
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.flushNode = current
                        stateMachine.reset()
                        action = 3
                    }
                } else {
                    stateMachine.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            stateMachine.lastCodepoint = codePoint
            if (action != 1) {
                if (action == 2) {
                    // Keeps matching. index moves past the one or two chars of this code point,
                    // but currentOffset stays at the candidate's start because continue skips the
                    // update at the bottom of the loop.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                if (action != 3) {
                    continue
                }
                // A flush leaves index where the ending code point sits, so that code point is
                // examined again from the reset state. The match is reported only if processAll is
                // set or the glyph check says the font lacks it, and only reported matches count
                // toward maxEmojiCount.
                if (processAll || !hasGlyph(sequence, currentOffset, index, (stateMachine.flushNode as MetadataNode).metadata)) {
                    keepGoing = callback.handleEmoji(sequence, currentOffset, index, (stateMachine.flushNode as MetadataNode).metadata)
                    emojiCount++
                }
            } else {
                // A dropped candidate restarts one code point after its own start, not after the
                // scan position. Example with trie "AB" and text "AAB": the match from 0 fails at
                // the second A on a node without metadata, so the scan resumes at 1 and then
                // matches "AB" at 1..3.
                index = Character.charCount(Character.codePointAt(sequence, currentOffset)) + currentOffset
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
            }
            currentOffset = index
        }
        // Flushes a match still open when the range ends, under the same depth-or-style, count,
        // keepGoing and glyph rules. The callback's return value is not used here.
        if (stateMachine.state == 2 && (stateMachine.currentNode as MetadataNode).metadata != null
            && (stateMachine.currentDepth > 1 || stateMachine.usesEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing
            && (processAll || !hasGlyph(sequence, currentOffset, index, (stateMachine.currentNode as MetadataNode).metadata))
        ) {
            callback.handleEmoji(sequence, currentOffset, index, (stateMachine.currentNode as MetadataNode).metadata)
        }
        return callback.getResult()
    }

    /**
     * Releases the TypedArray. No attribute getter on this holder may be called afterwards.
     */
    fun recycle() {
        (data as TypedArray).recycle()
    }

    /**
     * The callback gets the path with every trailing slash removed, so "/sdcard/New//" becomes
     * "/sdcard/New". Then the dialog is closed.
     */
    fun sendSuccess(dialog: AlertDialog, path: String) {
        val trimmedPath = path.trimEnd('/')
        (extra as Function1<String, Unit>).invoke(trimmedPath)
        dialog.dismiss()
    }

    /**
     * On the main thread the value goes into extra with no lock. Other threads lock on data: if
     * the map already has their id, the slot is overwritten in place; otherwise the reference is
     * set to map.newWith(id, value). get() reads the reference without the lock.
     */
    fun set(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThreadInfo.mainThreadId) {
            this.extra = value
        } else {
            synchronized(data!!) {
                val map = (holder as AtomicReference<Any?>).get() as ThreadMap
                val index = map.find(id)
                val stored: Boolean
                if (index < 0) {
                    stored = false
                } else {
                    map.values[index] = value
                    stored = true
                }
                if (stored) {
                    return
                }
                (holder as AtomicReference<Any?>).set(map.newWith(id, value))
            }
        }
    }

    /**
     * Writes into the draw scope's shared params. The matching getters read the same object, so a
     * change here is seen by every user of that scope.
     */
    fun setCanvas(canvas: Canvas) {
        (extra as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density) {
        (extra as CanvasDrawScope).drawParams.density = density
    }

    /**
     * For the drawing role, data holds the current graphics layer. Null clears it.
     */
    fun setGraphicsLayer(layer: GraphicsLayer?) {
        data = layer
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (extra as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (extra as CanvasDrawScope).drawParams.size = size
    }

    fun showMessageNotification(
        messageId: Long,
        address: String,
        body: String,
        threadId: Long,
        bitmap: Bitmap?,
        sender: String?,
        alertOnlyOnce: Boolean,
        subscriptionId: Int?,
    ) {
        // Requires the kind-2 constructor: holder is the context, data the NotificationManager and
        // extra the local user's Person.
        val context = holder as Context
        // A thread listed in the custom notifications setting posts to a channel of its own id,
        // named after the sender. Either channel is created, or re-created, before posting.
        val hasCustomChannel = ConfigExtensions.getConfig(context).getCustomNotifications().contains(threadId.toString())
        val channelId: String
        if (hasCustomChannel) {
            channelId = threadId.toString()
        } else {
            channelId = "simple_sms_messenger"
        }
        val channelName = if (hasCustomChannel) sender ?: address else context.getString(R.string.channel_received_sms)
        createChannel(channelId, channelName)
        // Folds the 64-bit thread id into an int by XORing its high and low halves. Thread 5 gives
        // 5; thread 4294967297 gives 0. The same id serves as the notification id and as the
        // request code of every PendingIntent, so a newer message from a thread replaces that
        // thread's notification and, through FLAG_UPDATE_CURRENT, the extras of its intents.
        val notificationId = (threadId xor (threadId ushr 32)).toInt()
        val contentIntent = Intent(context, ThreadActivity::class.java)
        contentIntent.putExtra("thread_id", threadId)
        val contentPendingIntent = PendingIntent.getActivity(context, notificationId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val markAsReadIntent = Intent(context, MarkAsReadReceiver::class.java)
        markAsReadIntent.action = "com.soltetra.sms.mms.rcs.action.mark_as_read"
        markAsReadIntent.putExtra("thread_id", threadId)
        val markAsReadPendingIntent = PendingIntent.getBroadcast(context, notificationId, markAsReadIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val deleteIntent = Intent(context, DeleteSmsReceiver::class.java)
        deleteIntent.putExtra("thread_id", threadId)
        deleteIntent.putExtra("message_id", messageId)
        val deletePendingIntent = PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val replyAction: NotificationAction?
        if (!StringExtensions.isNoReplyAddress(address)) {
            val replyLabel = context.getString(R.string.reply)
            val allowedDataTypes = HashSet<String>()
            val remoteInputExtras = Bundle()
            val remoteInput = RemoteInput.Builder(DirectReplyReceiver.REPLY).setLabel(replyLabel).addExtras(remoteInputExtras).build()
            val replyIntent = Intent(context, DirectReplyReceiver::class.java)
            replyIntent.putExtra("thread_id", threadId)
            replyIntent.putExtra("thread_number", address)
            replyIntent.putExtra("sim_to_reply", subscriptionId)
            val replyPendingIntent = PendingIntent.getBroadcast(context.applicationContext, notificationId, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            val actionBuilder = ActionBuilder(
                IconCompat.createWithResource(null, "", R.drawable.ic_send_vector),
                replyLabel,
                replyPendingIntent,
                Bundle()
            )
            actionBuilder.remoteInputs = ArrayList()
            actionBuilder.remoteInputs.add(remoteInput)
            replyAction = actionBuilder.build()
        } else {
            replyAction = null
        }
        // The large icon comes from the given bitmap if there is one, else from a letter icon for
        // the sender, else there is none.
        val largeIcon: Bitmap?
        if (bitmap == null) {
            if (sender != null) {
                largeIcon = ContactsHelper(context, 13).getContactLetterIcon(sender)
            } else {
                largeIcon = null
            }
        } else {
            largeIcon = bitmap
        }
        val builder = NotificationBuilder(context, channelId)
        val notification = builder.notification
        // The lock-screen preference defaults to 1. A value of 1 builds a messaging conversation,
        // 2 builds a big-text notification with a generic summary, and any other value sets
        // neither a style nor a title.
        val lockScreenVisibility = ConfigExtensions.getConfig(context).prefs.getInt("lock_screen_visibility", 1)
        val notificationManager = data as NotificationManager
        if (lockScreenVisibility == 1) {
            builder.setLargeIcon(largeIcon)
            val person: Person?
            if (sender != null) {
                // The sender's Person is keyed by address, so messages from the same address are
                // grouped under one sender.
                person = Person()
                person.name = sender
                person.icon = null
                person.uri = null
                person.key = address
                person.isBot = false
                person.isImportant = false
            } else {
                person = null
            }
            val style = MessagingStyle(extra as Person)
            // Looks for this thread's notification that is still posted, so that its earlier
            // messages can be carried into the new one.
            val activeNotifications = notificationManager.activeNotifications
            var existing: StatusBarNotification? = null
            for (active in activeNotifications) {
                if (active.id == notificationId) {
                    existing = active
                    break
                }
            }
            var previousMessages: Iterable<*> = emptyList<Any?>()
            if (existing != null) {
                val extras = existing.notification.extras
                var restoredStyle: NotificationStyle?
                if (extras == null) {
                    restoredStyle = null
                } else {
                    // Rebuilds the earlier style from the posted extras. It tries the compat
                    // template name first, then keys typical of a style, then the platform
                    // template name. A ClassCastException while restoring counts as no style, and
                    // only a MessagingStyle contributes earlier messages.
                    val template = extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE")
                    if (template != null) {
                        restoredStyle = when (template) {
                            "androidx.core.app.NotificationCompat\$DecoratedCustomViewStyle" -> DecoratedCustomViewStyle()
                            "androidx.core.app.NotificationCompat\$BigPictureStyle" -> BigPictureStyle()
                            "androidx.core.app.NotificationCompat\$CallStyle" -> CallStyle()
                            "androidx.core.app.NotificationCompat\$InboxStyle" -> TextStyle(1)
                            "androidx.core.app.NotificationCompat\$BigTextStyle" -> TextStyle(0)
                            "androidx.core.app.NotificationCompat\$MessagingStyle" -> MessagingStyle()
                            else -> null
                        }
                    } else {
                        restoredStyle = null
                    }
                    if (restoredStyle == null) {
                        if (extras.containsKey("android.selfDisplayName")
                            || extras.containsKey("android.messagingStyleUser")
                        ) {
                            restoredStyle = MessagingStyle()
                        } else if (extras.containsKey("android.picture") || extras.containsKey("android.pictureIcon")) {
                            restoredStyle = BigPictureStyle()
                        } else if (extras.containsKey("android.bigText")) {
                            restoredStyle = TextStyle(0)
                        } else if (extras.containsKey("android.textLines")) {
                            restoredStyle = TextStyle(1)
                        } else if (!extras.containsKey("android.callType")) {
                            val templateClass = extras.getString("android.template")
                            if (templateClass == null) {
                                restoredStyle = null
                            } else if (templateClass == Notification.BigPictureStyle::class.java.name) {
                                restoredStyle = BigPictureStyle()
                            } else if (templateClass == Notification.BigTextStyle::class.java.name) {
                                restoredStyle = TextStyle(0)
                            } else if (templateClass != Notification.InboxStyle::class.java.name) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    if (templateClass == Notification.MessagingStyle::class.java.name) {
                                        restoredStyle = MessagingStyle()
                                    } else if (templateClass == Notification.DecoratedCustomViewStyle::class.java.name) {
                                        restoredStyle = DecoratedCustomViewStyle()
                                    } else {
                                        restoredStyle = null
                                    }
                                } else {
                                    restoredStyle = null
                                }
                            } else {
                                restoredStyle = TextStyle(1)
                            }
                        } else {
                            restoredStyle = CallStyle()
                        }
                    }
                    if (restoredStyle != null) {
                        try {
                            restoredStyle.restoreFromExtras(extras)
                        } catch (e: ClassCastException) {
                            restoredStyle = null
                        }
                    }
                }
                val messagingStyle: MessagingStyle? = if (restoredStyle is MessagingStyle) restoredStyle else null
                val restoredMessages: Iterable<*>? = if (messagingStyle != null) messagingStyle.messages else null
                if (restoredMessages != null) {
                    previousMessages = restoredMessages
                }
            }
            // Earlier messages are copied with null entries skipped, and the list is capped at 25
            // by dropping the oldest. Example: 25 earlier messages plus the new one make 26, so
            // the oldest is removed and 25 remain.
            val iterator = previousMessages.iterator()
            val styleMessages = style.messages
            while (iterator.hasNext()) {
                val message = iterator.next() as MessagingMessage?
                if (message != null) {
                    styleMessages.add(message)
                    if (styleMessages.size > 25) {
                        styleMessages.removeAt(0)
                    }
                }
            }
            // The new message is stamped with the current time and carries the sender Person,
            // which is null when no sender name was given.
            styleMessages.add(MessagingMessage(body, System.currentTimeMillis(), person))
            if (styleMessages.size > 25) {
                styleMessages.removeAt(0)
            }
            builder.setStyle(style)
        } else if (lockScreenVisibility == 2) {
            // The title, summary and big text are passed through limitCharSequenceLength before
            // use.
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(sender)
            builder.setLargeIcon(largeIcon)
            val newMessage = context.getString(R.string.new_message)
            val textStyle = TextStyle(0)
            textStyle.summaryText = NotificationBuilder.limitCharSequenceLength(newMessage)
            textStyle.summaryTextSet = true
            textStyle.bigText = NotificationBuilder.limitCharSequenceLength(body)
            builder.setStyle(textStyle)
        }
        // These settings apply whichever branch ran: color, small icon, tap intent, priority,
        // lights, category, auto-cancel, alert-once, and the default notification sound on the
        // notification stream.
        builder.color = ColorExtensions.getProperPrimaryColor(context)
        notification.icon = R.drawable.ic_messages
        builder.contentIntent = contentPendingIntent
        builder.priority = NotificationCompat.PRIORITY_MAX
        notification.defaults = Notification.DEFAULT_LIGHTS
        notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
        builder.category = NotificationCompat.CATEGORY_MESSAGE
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, alertOnlyOnce)
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
        notification.audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // The preference is read again, so the reply action appears only in the full-conversation
        // mode.
        if (replyAction != null && ConfigExtensions.getConfig(context).prefs.getInt("lock_screen_visibility", 1) == 1) {
            builder.actions.add(replyAction)
        }
        builder.addAction(R.drawable.ic_check_vector, context.getString(R.string.mark_as_read), markAsReadPendingIntent)
        builder.channelId = channelId
        // When the body holds a code, a copy action is added with the code in its label. With
        // copy-and-delete on, the action string changes and the message id is added so the
        // receiver can also remove the message.
        val code = findCode(body)
        if (code != null) {
            val copyAndDelete = ConfigExtensions.getConfig(context).prefs.getBoolean("copy_number_and_delete_pref", false)
            val copyIntent = Intent(context, CopyNumberReceiver::class.java)
            copyIntent.action = if (copyAndDelete) "com.soltetra.sms.mms.rcs.action.copy_number_and_delete"
            else "com.soltetra.sms.mms.rcs.action.copy_number"
            copyIntent.putExtra("thread_text", code)
            copyIntent.putExtra("thread_id", threadId)
            if (copyAndDelete) {
                copyIntent.putExtra("message_id", messageId)
            }
            builder.addAction(
                R.drawable.ic_copy_vector, context.getString(R.string.copy) + " \"" + code + "\"",
                PendingIntent.getBroadcast(context, notificationId, copyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            )
        }
        builder.addAction(R.drawable.ic_delete_outline, context.getString(R.string.delete), deletePendingIntent)
        // notify with an id already posted replaces that notification, which is how the
        // carried-over history takes effect.
        notificationManager.notify(notificationId, builder.build())
        if (ConfigExtensions.getConfig(context).notifyTurnsOnScreen) {
            // A wake lock that turns the screen on, released at once.
            val wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "sms:notification")
            wakeLock.acquire(1000L)
            wakeLock.release()
        }
    }

    /**
     * Both minimums are zeroed while width and height are set, then restored with negatives
     * replaced by 0; a saved minimum of -5 comes back as 0. The root container kept in extra is
     * then laid out for the given pass. That root may differ from the container passed in.
     */
    fun solveLinearSystem(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = extra as ConstraintWidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Removes this entry's provider from the list registered under the key in data. The list is
     * put back only while it still holds others. Example: with [a, b], removing a leaves [b] under
     * the key; with [a], the key stays removed.
     */
    fun unregister() {
        val registry = holder as SaveableStateRegistryImpl
        val providers = registry.valueProviders
        val key = data as String
        val list = providers.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(extra as Function0<*>)
        }
        if (list != null && !list.isEmpty()) {
            registry.valueProviders.put(key, list)
        }
    }

    /**
     * Rebuilds the list in holder with every child whose horizontal or vertical behavior is 3,
     * then marks the dependency graph for rebuilding.
     */
    fun updateHierarchy(container: ConstraintWidgetContainer) {
        val variableWidgets = holder as ArrayList<ConstraintWidget>
        variableWidgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as ConstraintWidget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget)
            }
        }
        container.dependencyGraph.needBuildGraph = true
    }

    /**
     * For the input-content role, holder, data and extra serve as the content URI, the description
     * and the link URI.
     */
    override fun getDescription(): ClipDescription? {
        return data as ClipDescription?
    }

    /**
     * Rewinds the shared buffered stream so decoding starts where the header readers also start.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (holder as h_2).p as RecyclableBufferedInputStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * A BitmapDrawable is wrapped, with the bitmap pool, into a bitmap resource and passed to the
     * bitmap transcoder. A GifDrawable passes the original resource to the GIF transcoder. Any
     * other drawable gives null.
     */
    override fun transcode(resource: Resource, options: LoadOptions): Resource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = BitmapResource.obtain(holder as BitmapPool, bitmap)
            return (data as ResourceTranscoder).transcode(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (extra as ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Caps the stream's mark limit at the buffer's current size, under the stream's own lock.
     */
    override fun stopGrowingBuffers() {
        val stream = (holder as h_2).p as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun getContentUri(): Uri? {
        return holder as Uri?
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        // Rewinds the shared stream, then asks the parser list for the orientation, borrowing
        // arrays from the pool.
        val stream = (holder as h_2).p as RecyclableBufferedInputStream
        stream.reset()
        return HeaderParserUtils.getOrientation(extra as ArrayList<*>, stream, data as ArrayPool)
    }

    /**
     * For kind 11 this returns the calling thread's value. The main thread reads extra, and any
     * other thread looks up its id in the current map without locking, so a thread that never
     * called set gets null. Every other kind treats the three slots as providers of context, name
     * and version, and builds a new SchemaManager on each call.
     */
    override fun get(): Any? {
        when (kind) {
            11 -> {
                val id = Thread.currentThread().id
                val value: Any?
                if (id == MainThreadInfo.mainThreadId) {
                    value = this.extra
                } else {
                    val map = (holder as AtomicReference<Any?>).get() as ThreadMap
                    val index = map.find(id)
                    value = if (index >= 0) map.values[index] else null
                }
                return value
            }

            else -> {
                val context = (holder as Provider).get() as Context
                val name = (data as Provider).get() as String
                val version = (extra as Provider).get() as Int
                return SchemaManager(version, context, name)
            }
        }
    }

    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        return extra as Uri?
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        // Same rewind as the orientation lookup, so the type and orientation reads can run in
        // either order.
        val stream = (holder as h_2).p as RecyclableBufferedInputStream
        stream.reset()
        val arrayPool = data as ArrayPool
        return HeaderParserUtils.getType(extra as List<*>, stream, arrayPool)
    }

    /**
     * From API 30 the check goes to BiometricManager for weak biometrics, and a missing manager
     * counts as hardware unavailable. Below that, a missing keyguard gives NO_HARDWARE. If device
     * credentials are allowed, a device without a secure keyguard gives NONE_ENROLLED and a secure
     * one gives 0. Otherwise API 29 asks BiometricManager, API 28 is handled below, and other
     * levels use the fingerprint check.
     */
    fun canAuthenticate(): Int {
        val sdk = Build.VERSION.SDK_INT
        var result = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        if (sdk >= Build.VERSION_CODES.R) {
            val biometricManager = data as BiometricManager?
            if (biometricManager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            }
            return BiometricApi30.canAuthenticate(biometricManager, BiometricManager.Authenticators.BIOMETRIC_WEAK)
        }
        val injector = holder as ContextHelper
        val keyguardManager = KeyguardApi.getKeyguardManager(injector.context)
        var status = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        if (keyguardManager != null) {
            val credentialAllowed = ContextUtils.isDeviceCredentialAllowed(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            var fallback = 0
            val context = injector.context
            if (credentialAllowed) {
                val manager = KeyguardApi.getKeyguardManager(context)
                if (manager == null || !KeyguardApi.isDeviceSecure(manager)) {
                    return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                }
            } else {
                if (sdk == Build.VERSION_CODES.Q) {
                    val biometricManager = data as BiometricManager?
                    if (biometricManager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                    } else {
                        result = BiometricApi29.canAuthenticate(biometricManager)
                    }
                    return result
                }
                if (sdk != Build.VERSION_CODES.P) {
                    return canAuthenticateWithFingerprint()
                }
                // On API 28: without the fingerprint feature the result is NO_HARDWARE, and
                // without a secure keyguard it is the fingerprint result. With both, the result is
                // 0 when the fingerprint check passes and -1 otherwise; for example, a secure
                // device with no enrolled finger gives -1.
                val hasFingerprint = !(context == null || context.packageManager == null || !PackageFeatures.hasFingerprint(context.packageManager))
                if (!hasFingerprint) {
                    return status
                }
                val manager = KeyguardApi.getKeyguardManager(injector.context)
                if (manager == null || !KeyguardApi.isDeviceSecure(manager)) {
                    return canAuthenticateWithFingerprint()
                }
                if (canAuthenticateWithFingerprint() != 0) {
                    fallback = -1
                }
            }
            status = fallback
        }
        return status
    }

    /**
     * The fingerprint helper exists only when the instance was built on API 29 or lower; otherwise
     * the check reports hardware unavailable. With hardware present, the result is 0 if a finger
     * is enrolled and NONE_ENROLLED if not. Without hardware it is NO_HARDWARE.
     */
    fun canAuthenticateWithFingerprint(): Int {
        val fingerprintHelper = extra as ContextHelper?
        if (fingerprintHelper == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        }
        val context = fingerprintHelper.context
        val manager = FingerprintApi.getFingerprintManager(context)
        if (manager != null && FingerprintApi.isHardwareDetected(manager)) {
            val enrolledManager = FingerprintApi.getFingerprintManager(context)
            if (enrolledManager != null && FingerprintApi.hasEnrolledFingerprints(enrolledManager)) {
                return 0
            }
            return BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }

    /**
     * Called before every post, with either the thread's id or the shared default id. The channel
     * uses the default notification sound, tagged as a notification sonification on the
     * notification stream, plus lights, lock-screen and vibration settings.
     */
    fun createChannel(id: String, name: String) {
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
            .build()
        ChannelApiHelper.checkSupported()
        val channel = ChannelFactory.createChannel(id, name)
        ChannelApiHelper.configureLights(channel)
        ChannelApiHelper.configureLockscreen(channel)
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes)
        ChannelApiHelper.configureVibration(channel)
        (data as NotificationManager).createNotificationChannel(channel)
    }

    fun getCanvas(): Canvas {
        return (extra as CanvasDrawScope).drawParams.canvas
    }

    /**
     * A resource reference is resolved through the context so themed color lists apply. An
     * attribute without a resource id, such as a literal color, or a lookup that returns null,
     * falls back to the TypedArray's own value.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = data as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ContextResources.getColorStateList(holder as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    fun getDensity(): Density {
        return (extra as CanvasDrawScope).drawParams.density
    }

    /**
     * Same resolution as the color list: a resource reference goes through getDrawableCompat with
     * the context, and anything else falls back to the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val array = data as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return ActivityExtensions.getDrawableCompat(holder as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Unlike getDrawable, there is no TypedArray fallback, so a missing attribute or a
     * non-reference value returns null. The lookup runs while holding the DrawableManager's lock.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((data as TypedArray).hasValue(index)) {
            val resourceId = (data as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = DrawableManager.get()
                val context = holder as Context
                return synchronized(drawableManager) {
                    drawableManager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted. A
     * TypedValue is created in extra on first use and reused by later calls.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (data as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (extra as TypedValue? == null) {
            extra = TypedValue()
        }
        val typedValue = extra as TypedValue
        FontResources.tempTypedValue
        val context = holder as Context
        return if (!context.isRestricted) FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false) else null
    }

    fun getGraphicsLayer(): GraphicsLayer? {
        return data as GraphicsLayer?
    }

    /**
     * Throws UninitializedPropertyAccessException until data has been set to keyboard actions.
     */
    fun getKeyboardActions(): KeyboardActions {
        val actions = data as KeyboardActions?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    fun getLayoutDirection(): LayoutDirection {
        return (extra as CanvasDrawScope).drawParams.layoutDirection
    }

    fun getSize(): Long {
        return (extra as CanvasDrawScope).drawParams.size
    }

    /**
     * A stored model of the requested class is returned as is, and a SavedStateViewModelFactory is
     * first told about the requery. Otherwise a new model is created with the key added to the
     * creation extras. It is stored under that key, replacing any model of another class stored
     * there.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = holder as ViewModelStore
        val viewModel = store.get(key) as ViewModel?
        val isInstance = modelClass.isInstance(viewModel)
        val factory = data as ViewModelProvider.Factory
        if (isInstance) {
            if (factory is SavedStateViewModelFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // The defaults are copied, so writing the key does not change the shared extras held in
        // extra.
        val extras = MutableCreationExtras(extra as CreationExtras)
        extras[ViewModelKeys.VIEW_MODEL_KEY] = key
        var created: T
        // The factory is tried with Class and extras (lifecycle 2.6.1 has no KClass form), then with
        // Class alone. Each AbstractMethodError falls through to the next form.
        try {
            created = factory.create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            try {
                created = factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                created = factory.create(modelClass.java)
            }
        }
        store.put(key, created)
        return created
    }

    /**
     * The low two bits of hasGlyphState cache the result: 0 means unchecked, 2 found, 1 missing;
     * bit 4 is preserved. The paint is asked only while the state is unchecked. Example: state 4
     * with the glyph found becomes 6, and 6 and 3 is 2, so the result is true. Had the glyph been
     * missing, the state would become 5 and the result false.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        var index = start
        val result = true
        if ((metadata.hasGlyphState and 3) == 0) {
            val glyphChecker = extra as GlyphChecker
            val item = metadata.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            val checker = glyphChecker as DefaultGlyphChecker
            // The shared builder is created on first use and cleared before each check, so text
            // from an earlier check does not remain.
            val builderHolder = DefaultGlyphChecker.stringBuilder
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            // Copies the chars start..end one by one, so the paint checks exactly the matched
            // emoji text.
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = checker.textPaint
            val text = builder.toString()
            PaintDefaults.flags
            val glyphFound = PaintApi23.hasGlyph(paint, text)
            val keptBits = metadata.hasGlyphState and 4
            metadata.hasGlyphState = if (glyphFound) keptBits or 2 else keptBits or 1
        }
        return if ((metadata.hasGlyphState and 3) != 2) false else result
    }
}
