/*
 * Binds list rows and emits Compose content through one two-argument function whose integer branch
 * picks the body, casting the constructor's receiver and extra to whatever that branch needs. The
 * row-binder branches take a View or ViewBinding plus a position that is read and ignored. They
 * fill the views from adapter state and from preferences read through AppConfig on every bind, so
 * a recycled row is reset each time. The composable branches take a Composer and changed flags and
 * skip when both allow. Otherwise they open groups, remember callbacks against the empty slot
 * marker and emit layout nodes in a fixed order. The remaining branches run a menu action, extend
 * a blocked-number selection over a range, or react to a settings choice. A receiver or extra of
 * the wrong type fails at its cast.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lists

import adapters.AttachmentCallback
import adapters.AttachmentClick
import adapters.AttachmentsAdapter
import adapters.ContactsAdapter
import adapters.ConversationsAdapter
import app.settings.SearchResultsAdapter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.focus.FocusModifiers
import androidx.compose.ui.graphics.GraphicsModifiers
import androidx.compose.ui.layout.LayoutModifiers
import semantics.AppendedSemanticsElement
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import callbacks.ItemDisposer
import callbacks.VCardCallback
import changes.DeactivateOp
import com.bumptech.glide.Glide
import com.bumptech.glide.Saveables
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.soltetra.commons.models.SimpleContact
import com.soltetra.commons.views.MyTextView
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.activities.SettingsActivity
import config.BackgroundTasks
import contexts.AvatarColors
import databinding.ItemConversationBinding
import databinding.DocumentBinding
import databinding.MediaBinding
import app.binding.SettingsBinding
import databinding.VCardBinding
import dialogs.DialogAction
import dialogs.DialogContents
import app.blocking.BlockedNumber
import entries.FileItem
import extras.ColorUtils
import listeners.SwipeListener
import app.colorpicker.ColorPickerUtils
import files.FileHelpers
import focus.FocusTarget
import foundation.Arrangements
import foundation.BoxPolicies
import foundation.Padding
import foundation.RowPolicies
import foundation.RowScopeImpl
import geometry.Ids
import graphics.ColorValue
import helpers.AttachmentHelpers
import helpers.AvatarLoader
import helpers.CompressTask
import helpers.RemoveClick
import highlight.TextHighlighter
import input.KeyboardSettings
import app.ui.bindings.ContactItemBinding
import itembinding.FileRowBinding
import app.ui.bindings.SearchResultBinding
import itembinding.TextItemBinding
import items.ItemProvider
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.absoluteValue
import lambda.ComposableLambda
import lambda.ComposableLambdas
import lazy.CachedItemContent
import lazy.LazyContentFactory
import lazy.LazyItems
import lazy.LazyMeasureScope
import lazy.SaveableWrapper
import listadapters.FileListAdapter
import listadapters.SelectableListAdapter
import listadapters.StringListAdapter
import listeners.ConversationDraftClick
import listeners.FieldContents
import manage.RemovableItemsAdapter
import material.ButtonSizes
import material.ContentColors
import material.IconComposables
import material.TextFields
import material.TextStyleProvider
import material.TextStyles
import measure.LayoutResult
import measure.SubcomposeScope
import measure.SubcompositionState
import app.model.Conversation
import com.soltetra.sms.mms.rcs.models.SearchResult
import models.Attachment
import node.CallbackAdapter
import node.UiNodeOps
import platform.StateSetter
import pointer.ActionItem
import popup.PopupContent
import popup.PopupHost
import popup.PopupPolicy
import popup.PopupSemantics
import popup.PositionCallback
import app.actions.AppConfig
import prefs.MimeTypes
import app.coroutines.work.Applier
import runtime.ComposeRuntime
import app.coroutines.work.Composer
import runtime.ContentSlot
import runtime.SlotMarkers
import androidx.compose.runtime.MutableState
import saveable.HolderInitializers
import saveable.RegistryLocals
import saveable.SaveableRegistry
import saveable.StateHolderImpl
import app.ui.swipe.SwipeDirection
import textinput.TextInputValue
import textinput.TextTransforms
import tinting.ColorHelpers
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import unit.LayoutConstraints
import velocity.ListActionHandler
import views.applyItemBackground
import views.hide
import views.hideIf
import views.nonEditModeContent
import views.perform
import views.show
import views.showIf

/**
 * Two-argument lambda shared by several list binders and composables;
 * [branch] selects the body that runs.
 */
class ItemBinderLambda(
    val receiver: Any?,
    val branch: Int,
    val extra: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit from every branch except 3, which returns the LayoutResult of its measure
     * block. p1 and p2 mean different things per branch: a Composer and changed flags for
     * composable bodies, a View or ViewBinding and an unused position for row binders, two
     * BlockedNumbers for branch 15, and a Boolean and an Int for branch 18. Any branch number
     * above 22 falls through to the removable text-item binder at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting modifier for the bodies that build their own modifier chain, branches 5 and 7;
        // the other branches ignore it.
        val baseModifier = EmptyModifier.instance
        // Sentinel that rememberedValue() returns when a slot holds nothing yet; every remember
        // block below compares against it by identity before creating and storing a value.
        val empty = SlotMarkers.empty
        when (branch) {
            0 -> {
                val action = p1 as ActionItem
                val id = (p2 as Ids).id
                (this.receiver as ListActionHandler).perform(action)
                // The owner's listener is read at call time, after the handler has already
                // performed the action; when it is null the action still runs and only the id
                // report is skipped.
                val listener = (extra as Owner).listener
                listener?.onSelected(SelectedId(id))
                return Unit
            }

            1 -> {
                val composer = p1 as Composer

                // Skip check shared by the composable branches: when p2 masked with 3 equals 2
                // (for example 2 or 6, but not 3) and the composer reports it may skip, the group
                // is skipped and none of the body runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The subcomposition's active flag keys the reusable group and decides between
                    // running the content and deactivating the group's slots.
                    val visible = (receiver as SubcompositionState).activeState.value as Boolean
                    composer.startReusableGroup(207, visible)
                    // changed(visible) compares against the value stored on the previous pass,
                    // which tells the deactivate path whether the flag has just flipped.
                    val changed = composer.changed(visible)
                    composer.startReplaceGroup(-869707859)
                    if (visible) {
                        val content = extra as Function2<Any?, Any?, Any?>
                        // Active content is invoked with flags 0, so it gets no skip hints from
                        // this caller.
                        content.invoke(composer, 0)
                    } else {
                        // Deactivates the rest of the current group
                        if (composer.groupNodeCount != 0) {
                            // Deactivation needs a group that has emitted no nodes yet; a non-zero
                            // node count is reported as a runtime error.
                            ComposeRuntime.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting there are no existing slots to deactivate, so nothing is
                        // recorded.
                        if (!composer.inserting) {
                            if (!changed) {
                                // An unchanged flag means the slots were already deactivated on an
                                // earlier pass, so the reader just moves to the group end.
                                composer.skipReaderToGroupEnd()
                            } else {
                                // The reader's current group bounds are captured before anything
                                // moves the reader; they delimit the invalidations dropped below.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                // Pending changes are flushed first so the deactivate operation is
                                // queued after them, keeping the change list in order.
                                writer.flushPending(false)
                                val changeList = writer.changeList
                                changeList.operations.push(DeactivateOp.instance)
                                // Invalidations inside the deactivated range are dropped so no
                                // recomposition is scheduled for content that is now inactive.
                                ComposeRuntime.removeRange(composer.invalidations, start, end)
                                // Skipping the group keeps the reader in step with the slots that
                                // the deactivate operation covers.
                                composer.reader.skipGroup()
                            }
                        }
                    }
                    composer.endReplaceGroup(false)
                    // When reuse started at the group that is now the reader's parent, reuse ends
                    // here, so the reusing fields are cleared before the outer group closes.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.endReplaceGroup(false)
                }

                return Unit
            }

            2 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val factory = receiver as LazyContentFactory
                    // The provider is read fresh from the factory's source on each pass, so items
                    // may have moved since this content was cached.
                    val provider = factory.source.get() as ItemProvider
                    val content = extra as CachedItemContent
                    var index = content.index
                    val size = provider.size
                    val key = content.key
                    // The cached index is kept only while it is in range and the provider still
                    // holds the same key there. Example: a cached index of 5 in a list that shrank
                    // to 3 items goes to the key lookup, and if the key now sits at 1,
                    // content.index becomes 1.
                    if (index >= size || provider.get(index) != key) {
                        index = provider.keyIndexMap.indexOf(key)
                        // A key that is no longer present (-1) leaves the cached index untouched
                        // and takes the empty group below.
                        if (index != -1) {
                            content.index = index
                        }
                    }
                    if (index != -1) {
                        // The present and removed cases use groups with different keys, so
                        // switching between them replaces the slot contents rather than reusing
                        // them.
                        composer.startReplaceGroup(-660479623)
                        LazyItems.skippableItem(provider, factory.stateHolder, index, content.key, composer, 0)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-660272047)
                        composer.endReplaceGroup(false)
                    }
                    // changedInstance compares by identity: a new CachedItemContent gets a new
                    // disposer, while the same instance keeps the one already remembered.
                    val changed = composer.changedInstance(content)
                    var disposer = composer.rememberedValue()
                    if (changed || disposer === empty) {
                        disposer = ItemDisposer(10, content)
                        composer.updateRememberedValue(disposer)
                    }
                    // The effect is keyed on the item key, so its disposer runs when the key
                    // changes or when this item leaves composition.
                    ComposeRuntime.disposableEffect(key, disposer as Function1<Any?, Any?>, composer)
                }

                return Unit
            }

            3 -> {
                val scope = p1 as SubcomposeScope
                // The packed constraints value is unwrapped and rewrapped for the block, which
                // receives a LazyMeasureScope built from the factory and this subcompose scope.
                val constraints = (p2 as LayoutConstraints).value
                val factory = this.receiver as LazyContentFactory
                val measureScope = LazyMeasureScope(factory, scope)
                val wrapped = LayoutConstraints(constraints)
                val block = this.extra as Function2<Any?, Any?, Any?>
                // The block's result is cast to LayoutResult, so a block that returns any other
                // type fails here.
                return block.invoke(measureScope, wrapped) as LayoutResult
            }

            4 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-796080049)
                    // Remembers a StateHolderImpl that is restored through its saver; the empty
                    // inputs array means no input change ever recreates it.
                    val holder = Saveables.remember(
                        arrayOf<Any>(),
                        StateHolderImpl.saver,
                        HolderInitializers.create,
                        composer,
                        3072,
                        4
                    ) as StateHolderImpl
                    // The parent registry is reassigned on every pass from the current
                    // RegistryLocals value, so the holder follows whichever registry is in scope;
                    // a null registry is stored as is.
                    holder.parentRegistry = composer.consume(RegistryLocals.current) as SaveableRegistry?
                    composer.endReplaceGroup(false)
                    val wrapper = receiver as SaveableWrapper
                    // The holder is published into the wrapper's state before the content runs, so
                    // the content can read it during this same pass.
                    wrapper.holderState.value = holder
                    val content = extra as Function3<Any?, Any?, Any?, Any?>
                    // The content receives the wrapper itself as its first argument and flags 0.
                    content.invoke(wrapper, composer, 0)
                }

                return Unit
            }

            5 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier applies the ButtonSizes default minimum size first, then wraps
                    // it in the receiver's padding.
                    val modifier = PaddingModifiers.padding(
                        SizeModifiers.defaultMinSize(baseModifier, ButtonSizes.minWidth, ButtonSizes.minHeight),
                        receiver as Padding
                    )
                    val policy = RowPolicies.create(Arrangements.rowContent, Alignments.rowItems, composer, 54)
                    // Emits the layout node
                    val keyHash = composer.compoundKeyHash
                    // Node emission order shared by branches 5, 7, 8 and 14: capture the key hash
                    // and locals, materialize the modifier, check the applier, create or reuse the
                    // node, push the measure policy, locals, key hash and modifier, then emit the
                    // children and close the group.
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val nodeFactory = UiNodeOps.constructor
                    // The node setters work only with an Applier, so any other applier is reported
                    // through invalidApplier before the node is touched.
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // A node is created only while inserting; recomposition reuses the node
                        // already in the slot.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, policy, UiNodeOps.setMeasurePolicy)
                    ComposeRuntime.update(composer, localMap, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids a redundant update on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Settings.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(composer, materialized, UiNodeOps.setModifier)
                    val content = extra as Function3<Any?, Any?, Any?, Any?>
                    // Children run in RowScopeImpl, so row-scoped modifiers are available to them;
                    // flags 6 are passed through.
                    content.invoke(RowScopeImpl.instance, composer, 6)
                    composer.endReplaceGroup(true)
                }

                return Unit
            }

            6 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = this.receiver as TextStyles
                    // Provides the receiver's text style around the composable content, so text
                    // inside picks it up as the current style.
                    TextStyleProvider.provide(item.style, extra as ComposableLambda, composer, 0)
                }

                return Unit
            }

            7 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The size callback is remembered once with no key, so it keeps writing into
                    // the first state instance seen in this slot.
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        val state = receiver as MutableState<Any?>
                        callback = StateSetter(state, 1)
                        composer.updateRememberedValue(callback)
                    }
                    // Size reports from the box are forwarded into the state through StateSetter,
                    // which lets callers react to the measured size.
                    val modifier = LayoutModifiers.onSizeReported(baseModifier, callback as Function1<Any?, Any?>)
                    val policy = BoxPolicies.create(Alignments.boxContent, false)
                    // Emits the layout node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val nodeFactory = UiNodeOps.constructor
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, policy, UiNodeOps.setMeasurePolicy)
                    ComposeRuntime.update(composer, localMap, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Settings.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(composer, materialized, UiNodeOps.setModifier)
                    val content = extra as Function2<Any?, Any?, Any?>
                    // The content is invoked with flags 0 inside the box node.
                    content.invoke(composer, 0)
                    composer.endReplaceGroup(true)
                }

                return Unit
            }

            8 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message = receiver as String
                    // The message keys the remembered semantics: a new TextSemantics is built only
                    // when the string changes or the slot is still empty.
                    val changed = composer.changed(message)
                    var semantics = composer.rememberedValue()
                    if (changed || semantics === empty) {
                        semantics = TextSemantics(message, 3)
                        composer.updateRememberedValue(semantics)
                    }
                    val properties = semantics as Function1<Any?, Any?>
                    // These semantics are the box's whole modifier; the node emitted below carries
                    // nothing else.
                    val element = AppendedSemanticsElement(properties, false)
                    val policy = BoxPolicies.create(Alignments.boxContent, false)
                    // Emits the layout node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, element)
                    val nodeFactory = UiNodeOps.constructor
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, policy, UiNodeOps.setMeasurePolicy)
                    ComposeRuntime.update(composer, localMap, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Settings.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(composer, materialized, UiNodeOps.setModifier)
                    val content = extra as Function2<Any?, Any?, Any?>
                    content.invoke(composer, 0)
                    composer.endReplaceGroup(true)
                }

                return Unit
            }

            9 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val node = this.receiver as ContentSlot
                    // The slot's content is called with extra as its first argument, so one slot
                    // can render whichever value it is given.
                    node.content.invoke(extra, composer, 0)
                }

                return Unit
            }

            10 -> {
                val view = p1 as View
                (p2 as Number).toInt()
                // The row must be a MyTextView; its text color and pixel font size come from the
                // adapter, so every row follows the current settings.
                val textView: TextView = view as MyTextView
                val adapter = this.receiver as StringListAdapter
                textView.setText(extra as String)
                textView.setTextColor(adapter.textColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.fontSize)
                return Unit
            }

            11 -> {
                val view = p1 as View
                (p2 as Number).toInt()
                // File-browser row: a folder shows a plural child count and the folder icon, while
                // a file shows its formatted size and a thumbnail or type icon loaded through
                // Glide.
                val binding = FileRowBinding.bind(view)
                val adapter = this.receiver as FileListAdapter
                val fileItem = this.extra as FileItem
                val label = fileItem.name
                val title: TextView = binding.titleLabel
                title.setText(label)
                val textColor = adapter.textColor
                title.setTextColor(textColor)
                val fontSize = adapter.fileFontSize
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                val details: TextView = binding.itemDetails
                details.setTextColor(textColor)
                details.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                val isDirectory = fileItem.isDirectory
                val activity = adapter.activity
                val icon = binding.itemIcon
                if (isDirectory) {
                    icon.setImageDrawable(adapter.folderDrawable)
                    val count = fileItem.children
                    // count is passed twice, once to choose the plural form and once as the format
                    // argument.
                    val quantity = activity.resources.getQuantityString(R.plurals.items, count, count)
                    details.text = quantity
                } else {
                    val size = fileItem.size
                    details.text = ColorPickerUtils.formatFileSize(size)
                    val drawables = adapter.fileDrawables
                    val fileName = fileItem.name
                    // The extension is the text after the last dot, lowercased in the default
                    // locale, so "Photo.JPG" gives "jpg". A name with no dot yields the whole
                    // name, which falls back to the generic file drawable unless the map has that
                    // key.
                    val extension = fileName.substringAfterLast(".").lowercase(Locale.getDefault())
                    val drawable = drawables[extension] ?: adapter.fileDrawable
                    val modified = fileItem.modified
                    val path = fileItem.path
                    // The cache signature joins path, modification time and size with dashes, so
                    // Glide reloads when any of them changes. A modified value of 0 or 1 is
                    // replaced by the file's lastModified; for example path /sdcard/a.jpg,
                    // modified 1700 and size 20 give /sdcard/a.jpg-1700-20.
                    val key = path + "-" + (if (modified <= 1L) File(path).lastModified() else modified) + "-" + size
                    // The error drawable is the per-extension icon, so a file that fails to load
                    // still shows its type icon.
                    val options = RequestOptions()
                        .signature(ObjectKey(key))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .error(drawable)
                    var model: Any?
                    if (fileName.endsWith(".apk", true)) {
                        val holder: View = binding.itemHolder
                        val packageInfo = holder.context.packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
                        if (packageInfo != null) {
                            val appInfo = packageInfo.applicationInfo
                            if (appInfo != null) {
                                appInfo.sourceDir = path
                            }
                            if (appInfo != null) {
                                appInfo.publicSourceDir = path
                            }
                            model = if (appInfo != null) {
                                appInfo.loadIcon(holder.context.packageManager)
                            } else {
                                null
                            }
                        } else {
                            model = path
                        }
                    } else {
                        model = path
                    }
                    // No Glide load starts for a destroyed or finishing activity; the icon keeps
                    // whatever it showed before.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        // A path that needs document access becomes a document Uri. Otherwise,
                        // when the adapter uses document URIs and the model is still a path, OTG
                        // paths are rewritten below.
                        if (FileHelpers.needsDocumentUri(activity, path)) {
                            model = FileHelpers.documentUri(activity, path)
                        } else if (adapter.useDocumentUris && model is String) {
                            val modelPath = model
                            if (FileHelpers.isOnOtg(activity, modelPath)) {
                                val treeUri = AvatarColors.storageConfig(activity).treeUri()
                                val partition = AvatarColors.storageConfig(activity).partition()
                                // The storage base path is stripped and slashes are
                                // percent-encoded. For example, base /mnt/otg and path
                                // /mnt/otg/dir/x.png give /dir/x.png, appended as %2Fdir%2Fx.png
                                // after the partition and %3A.
                                val relative = modelPath.substring(AvatarColors.storageConfig(activity).basePath().length)
                                // Builds a document URI under the OTG tree
                                model = treeUri + "/document/" + partition + "%3A" + relative.replace("/", "%2F")
                            }
                        }
                        // GIFs load as a bitmap with no crossfade or rounded corners. Everything
                        // else gets a crossfade, a center crop and rounded corners of the
                        // adapter's radius. An APK icon model is a Drawable, so its toString never
                        // matches here.
                        if (model.toString().endsWith(".gif", true)) {
                            Glide.with(activity).asBitmap().load(model).apply(options).into(icon)
                        } else {
                            Glide.with(activity)
                                .asDrawable()
                                .load(model)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(options)
                                .transform(CenterCrop(), RoundedCorners(adapter.cornerRadius))
                                .into(icon)
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val composer = p1 as Composer

                // This branch and branches 13, 16 and 17 mask the flags with 11 instead of 3: p2 =
                // 2 gives 2 and may skip, while p2 = 10 gives 10 and always runs.
                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = this.receiver as DialogAction
                    IconComposables.icon(entry.image, extra as String, null, 0L, composer, 0, 12)
                }

                return Unit
            }

            13 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(855230705)
                    // onDismiss is wrapped in a no-argument click callback that is rebuilt only
                    // when the function changes, so the icon button keeps the same callback across
                    // passes.
                    val onDismiss = receiver as Function1<Any?, Any?>
                    val changed = composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = CallbackAdapter(1, onDismiss)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.endReplaceGroup(false)
                    composer.startReplaceGroup(855232482)
                    // A null color falls back to the current ContentColors.local value, so the
                    // icon follows the surrounding content color unless a tint is given.
                    val color = extra as ColorValue?
                    val tint = if (color == null) {
                        (composer.consume(ContentColors.local) as ColorValue).value
                    } else {
                        color.value
                    }
                    composer.endReplaceGroup(false)
                    IconComposables.actionIcon(onClick, null, null, tint, DialogContents.iconContent, composer, 24576)
                }

                return Unit
            }

            14 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val properties = PopupSemantics.instance
                    val element = AppendedSemanticsElement(properties, false)
                    val popup = receiver as PopupHost
                    // Layout positions are reported to the popup host through a PositionCallback
                    // that is rebuilt only when the host instance changes.
                    val changed = composer.changedInstance(popup)
                    var callback = composer.rememberedValue()
                    if (changed || callback === empty) {
                        callback = PositionCallback(popup, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val positioned = LayoutModifiers.onPositioned(element, callback as Function1<Any?, Any?>)
                    // Stays invisible until the position can be calculated
                    val alpha: Float = if (popup.canCalculatePosition) 1.0f else 0.0f
                    // A graphics layer is added only while the popup is hidden; once its position
                    // can be calculated, the plain positioned modifier is used with no extra
                    // layer.
                    val modifier = if (alpha != 1.0f) {
                        GraphicsModifiers.layer(positioned, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971)
                    } else {
                        positioned
                    }
                    val state = extra as MutableState<Any?>
                    // The popup content is remembered as a composable lambda around the state, so
                    // its instance stays the same between passes.
                    val content = ComposableLambdas.remember(606497925, PopupContent(state, 2), composer)
                    val policy = PopupPolicy.instance
                    // Emits the layout node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    val nodeFactory = UiNodeOps.constructor
                    if (composer.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, policy, UiNodeOps.setMeasurePolicy)
                    ComposeRuntime.update(composer, localMap, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Settings.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(composer, materialized, UiNodeOps.setModifier)
                    content.invoke(composer, 6)
                    composer.endReplaceGroup(true)
                }

                return Unit
            }

            15 -> {
                val first = p1 as BlockedNumber
                val second = p2 as BlockedNumber
                val numbers = receiver as List<BlockedNumber>
                // Extends the selection between two tapped numbers, in either order. Example: for
                // the list [a, b, c, d] with first d (3) and second b (1), start is 1 and end is
                // 3, so subList(1, 4) adds the ids of b, c and d.
                val endIndices = listOf(numbers.indexOf(first), numbers.indexOf(second))
                val state = extra as MutableState<Any?>
                val selected = state.value as Set<Long>
                // An item not in the list (indexOf gives -1) selects nothing.
                if (endIndices.contains(-1)) return Unit
                val start = endIndices.minOrNull()!!
                val end = endIndices.maxOrNull()!!
                val range = numbers.subList(start, end + 1)
                val ids = range.map { number -> number.id }
                // The set is replaced rather than mutated so the MutableState sees a new value;
                // ids that were already selected appear once because a set drops duplicates.
                state.value = selected + ids
                return Unit
            }

            16 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = this.receiver as Function2<Any?, Any?, Any?>
                    content.invoke(composer, 0)
                    // nonEditModeContent runs only outside the layout editor's edit mode, where
                    // just the wrapped content is drawn.
                    if (!(this.extra as View).isInEditMode) {
                        nonEditModeContent(0, composer)
                    }
                }

                return Unit
            }

            17 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The field fills the width and is bound to the receiver's FocusTarget, so
                    // callers can move focus to it.
                    val modifier = FocusModifiers.focusRequester(SizeModifiers.fillWidth, receiver as FocusTarget)
                    val state = extra as MutableState<Any?>
                    val value = state.value as TextInputValue
                    val keyboard = KeyboardSettings(7, 123)
                    val transformation = TextTransforms.plain
                    composer.startReplaceGroup(372621859)
                    var onChange = composer.rememberedValue()
                    // The change callback is remembered once with no key, so it stays bound to the
                    // first state instance it saw.
                    if (onChange === empty) {
                        onChange = StateSetter(state, 3)
                        composer.updateRememberedValue(onChange)
                    }
                    val onValueChange = onChange as Function1<Any?, Any?>
                    composer.endReplaceGroup(false)
                    // Renders one text field with the shared label and hint; the keyboard
                    // settings, plain transformation and composer flags are passed positionally.
                    TextFields.field(
                        value, onValueChange, modifier, false, false, null, FieldContents.label,
                        null, null, null, null, null, FieldContents.hint, false, transformation,
                        keyboard, null, false, 0, 0, null, null, null, composer, 1572912, 221568, 0
                    )
                }

                return Unit
            }

            18 -> {
                val isFromUser = p1 as Boolean
                val colorListStyle = (p2 as Number).toInt()

                // Only user-initiated changes are handled, and only when the chosen style differs
                // from the stored one.
                if (isFromUser) {
                    val activity = this.receiver as SettingsActivity
                    // The stored style defaults to 2, so choosing 2 before anything has been saved
                    // writes nothing.
                    if (AppConfig.get(activity).prefs.getInt(
                            "contact_color_list",
                            2
                        ) != colorListStyle
                    ) {
                        AppConfig.putInt(
                            AppConfig.get(activity).prefs,
                            "contact_color_list",
                            colorListStyle
                        )
                        // The value is read back after the write, so the icon shows what the
                        // preferences now hold.
                        val mode = AppConfig.get(activity).prefs.getInt(
                            "contact_color_list",
                            2
                        )
                        // Styles 0 and 2 and any unknown value all map to the Android icon; only
                        // 1, 3 and 4 have their own icons.
                        val icon = when (mode) {
                            0 -> R.drawable.ic_color_list_android
                            1 -> R.drawable.ic_color_list

                            2 -> R.drawable.ic_color_list_android

                            3 -> R.drawable.ic_color_list_ios

                            4 -> R.drawable.ic_color_list_arc

                            else -> R.drawable.ic_color_list_android
                        }
                        (extra as SettingsBinding).contactColorListIcon.setImageResource(icon)
                        AppConfig.get(activity).apply(true)
                    }
                }

                return Unit
            }

            19 -> {
                val viewBinding = p1 as ViewBinding
                (p2 as Number).toInt()
                val attachment = this.receiver as Attachment
                val type = attachment.type
                val mimeType = attachment.mimetype
                val uri = attachment.uri
                val adapter = this.extra as AttachmentsAdapter

                // Chooses the binding by attachment type: 7 binds a document, 8 a media preview
                // and 9 a vCard; any other type binds nothing.
                when (type) {
                    7 -> {
                        val binding = viewBinding as DocumentBinding
                        val onOpen = AttachmentCallback(adapter, attachment, 0)
                        val onRemove = AttachmentCallback(adapter, attachment, 1)
                        // The document holder gets the open callback, while removal is wired on
                        // the remove button below, using the theme tint and a contrasting text
                        // color.
                        AttachmentHelpers.bindDocument(
                            binding.documentAttachmentHolder,
                            uri,
                            attachment.filename,
                            mimeType,
                            onOpen,
                            null
                        )
                        val action: View = binding.removeAttachment.child
                        action.show()
                        val background = action.background
                        val tint = ThemeHelpers.tint(action.context)
                        background.mutate()
                            .setColorFilter(tint, PorterDuff.Mode.SRC_IN)
                        (action as TextView).setTextColor(ColorUtils.contrast(tint))
                        action.setOnClickListener(RemoveClick(onRemove, 0))
                    }

                    8 -> {
                        val group = viewBinding as MediaBinding
                        val linear: View = group.mediaPreview

                        val background = linear.background
                        val textColor = adapter.textColor
                        val color = ColorUtils.alpha(textColor, 8)
                        val mode = PorterDuff.Mode.SRC_IN
                        background.mutate().setColorFilter(color, mode)
                        linear.setOnClickListener(AttachmentClick(adapter, attachment, 0))
                        val image: View = group.removeAttachment.child
                        image.show()
                        image.background.mutate().setColorFilter(textColor, mode)
                        (image as TextView).setTextColor(ColorUtils.contrast(textColor))
                        image.setOnClickListener(AttachmentClick(adapter, attachment, 1))
                        if (MimeTypes.isImage(mimeType)) {
                            val lowercase = mimeType.lowercase()
                            if (!lowercase.endsWith("gif") && attachment.compress) {
                                val config = adapter.config
                                // Compression runs only for non-GIF images marked compress, and
                                // only while the stored limit, 614400 by default, is not -1.
                                if (config.prefs.getLong("mms_file_size_limit", 614400L) != -1L) {
                                    // The thumbnail is hidden and a progress view shown while the
                                    // background task runs; the callback receives the binding so
                                    // it can finish the bind.
                                    group.thumbnail.hide()
                                    group.compressionProgress.show()
                                    val compressor = adapter.imageCompressor
                                    val limit = config.prefs.getLong("mms_file_size_limit", 614400L)
                                    val callback = CompressionCallback(adapter, attachment, group, 17)
                                    // Limits under 1 MiB use the stronger compression
                                    val strong = limit < 1048576L
                                    // With the default limit, 614400 is below 1048576, so strong
                                    // is true.
                                    BackgroundTasks.run(CompressTask(compressor, uri, limit, strong, callback))
                                    // The early return leaves binding to the compression callback;
                                    // bindAttachment below must not run for this attachment.
                                    return Unit
                                }
                            }
                        }
                        // Reached by non-images, GIFs, images not marked compress, and any image
                        // when the limit is -1.
                        adapter.bindAttachment(group, attachment)
                    }

                    9 -> {
                        val fileBinding = viewBinding as VCardBinding
                        val activity = adapter.activity
                        val onOpen = AttachmentCallback(adapter, attachment, 2)
                        val onLoaded = AttachmentCallback(adapter, attachment, 3)
                        // The progress view is shown before the vCard is read; VCardCallback
                        // receives the binding, the activity and the loaded callback.
                        fileBinding.vcardProgress.show()
                        AttachmentHelpers.bindVCard(
                            fileBinding.vcardAttachmentHolder,
                            activity,
                            uri,
                            true,
                            onOpen,
                            null,
                            VCardCallback(fileBinding, activity, onLoaded, 2)
                        )
                    }
                }

                return Unit
            }

            20 -> {
                val view = p1 as View
                (p2 as Number).toInt()
                val adapter = this.receiver as ConversationsAdapter
                val item = this.extra as Conversation
                val binding = ItemConversationBinding.bind(view)
                // Conversation row: every bind reads the draft, indicators, labels, avatar and
                // swipe setup from adapter state and preferences, so a recycled view is fully
                // reset.
                binding.conversationFrameSelect.applyItemBackground(adapter.activity)
                val draft = adapter.drafts.get(item.threadId)
                val draftIndicator = binding.draftIndicator
                // The draft label appears only for a non-empty draft, while the chevron below
                // appears for any non-null draft, including an empty one.
                draftIndicator.showIf(!(draft == null || draft.length == 0))

                draftIndicator.setTextColor(adapter.accent)
                binding.background.setBackgroundColor(adapter.background)
                val chevronSelect = binding.chevronSelect
                chevronSelect.showIf(draft != null)
                chevronSelect.setColorFilter(adapter.accent)
                chevronSelect.setOnClickListener(
                    ConversationDraftClick(
                        chevronSelect,
                        item,
                        adapter,
                        1
                    )
                )

                // With position 1, the default, a start dot marks unread threads and the pin shows
                // for any pinned thread. Any other value shows an end badge with the unread count,
                // and the pin then shows only for threads that are read.
                val unreadIndicatorPosition = AppConfig.get(adapter.activity)
                    .prefs.getInt("unread_indicator_position", 1)

                if (unreadIndicatorPosition == 1) {
                    binding.unreadIndicatorEnd.hide()
                    binding.unreadIndicator.apply {
                        if (item.read) {
                            // INVISIBLE rather than GONE keeps the indicator's space, so read and
                            // unread rows stay aligned.
                            visibility = View.INVISIBLE
                        } else {
                            show()
                        }
                    }
                    binding.unreadIndicator.setColorFilter(adapter.accent)

                    binding.pinIndicator.showIf(
                        AppConfig.get(adapter.activity).pinnedIds.contains(item.threadId.toString())
                    )

                    ColorHelpers.tint(binding.pinIndicator, adapter.accent)
                } else {
                    binding.unreadIndicator.hide()
                    binding.unreadIndicatorEnd.apply {
                        if (item.read) {
                            visibility = View.INVISIBLE
                        } else {
                            show()
                        }
                    }

                    val rectDrawable = binding.unreadIndicatorEnd.background
                    rectDrawable.mutate().setColorFilter(adapter.accent, PorterDuff.Mode.SRC_IN)

                    binding.unreadIndicatorEnd.setTextColor(ColorUtils.contrast(adapter.accent))

                    // A count of 0 leaves the badge empty, while a count of 3 shows "3".
                    val text = when (val unreadCount = item.unreadCount) {
                        0 -> ""
                        else -> unreadCount.toString()
                    }
                    binding.unreadIndicatorEnd.text = text

                    binding.pinIndicator.showIf(
                        AppConfig.get(adapter.activity).pinnedIds
                            .contains(item.threadId.toString()) && item.read
                    )

                    ColorHelpers.tint(binding.pinIndicator, adapter.accent)
                }

                ColorHelpers.tint(binding.conversationChevron, adapter.tint)
                binding.divider.setBackgroundColor(adapter.tint)

                val adapterItems = adapter.currentList
                // The last item never shows a divider, and other rows show one unless use_dividers
                // is off. The check uses equals, so any item equal to the last one also hides its
                // divider.
                val isDividerMustBeVisible =
                    adapterItems.lastOrNull() != item && AppConfig.get(adapter.activity)
                        .prefs.getBoolean("use_dividers", true)
                if (isDividerMustBeVisible) {
                    binding.divider.show()
                } else {
                    binding.divider.visibility = View.INVISIBLE
                }

                val selectedIds = adapter.selectedIds
                // Selection is looked up by the item's hashCode.
                binding.swipeRow.isSelected = selectedIds.contains(item.hashCode())

                binding.titleLabel.apply {
                    // Title, snippet and date scale the adapter text size by 1.2, 0.9 and 0.8; at
                    // 40 px that gives 48, 36 and 32 px.
                    text = item.title
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        adapter.textSize * 1.2f
                    )
                }

                binding.snippetLabel.apply {
                    // A draft replaces the snippet text; the line limit comes from lines_count,
                    // which defaults to 2.
                    text = draft ?: item.snippet
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.textSize * 0.9f)
                    maxLines = AppConfig.get(adapter.activity).prefs.getInt(
                        "lines_count",
                        2
                    )
                }

                binding.dateLabel.apply {
                    text = if (AppConfig.get(adapter.activity)
                            .prefs.getBoolean("use_relative_date", false)
                    ) {
                        // date holds seconds and is multiplied by 1000 for milliseconds. Relative
                        // mode resolves to minutes and switches to absolute dates once the time is
                        // more than two days away.
                        DateUtils.getRelativeDateTimeString(
                            context,
                            item.date * 1_000L,
                            DateUtils.MINUTE_IN_MILLIS,
                            2 * DateUtils.DAY_IN_MILLIS,
                            0
                        )
                    } else {
                        ColorPickerUtils.formatTimestamp(item.date * 1_000L, context, true, false)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.textSize * 0.8f)
                }

                // Read threads dim the snippet to 0.7 alpha with a normal weight, and unread
                // threads use full alpha and bold. Pinned threads add italic in both cases.
                val style = if (item.read) {
                    binding.snippetLabel.alpha = 0.7f
                    if (item.pinned) {
                        Typeface.ITALIC
                    } else {
                        Typeface.NORMAL
                    }
                } else {
                    binding.snippetLabel.alpha = 1f
                    if (item.pinned) {
                        Typeface.BOLD_ITALIC
                    } else {
                        Typeface.BOLD
                    }
                }
                binding.snippetLabel.setTypeface(null, style)

                listOf(binding.titleLabel, binding.snippetLabel, binding.dateLabel)
                    .forEach { label -> label.setTextColor(adapter.tint) }

                // The generated avatar is built only for items with an image and is passed to the
                // loader along with the photo Uri.
                val placeholderImage = if (item.hasImage) {
                    AvatarLoader(adapter.activity, 13).load(item.title)
                } else {
                    null
                }

                binding.conversationImage.hideIf(!adapter.showAvatars)
                if (adapter.showAvatars) {
                    // The avatar size is the normal icon size times adapter.scale, truncated; 48
                    // px at a scale of 1.25 gives 60.
                    val scaledContactSize = binding.root.context.resources.getDimensionPixelOffset(
                        R.dimen.normal_icon_size
                    ) * adapter.scale
                    val size = scaledContactSize.toInt()

                    binding.conversationImage.apply {
                        layoutParams = layoutParams.apply {
                            this.height = size
                            this.width = size
                        }
                    }

                    // When the title is just the phone number, a placeholder drawable is shown
                    // instead of loading a photo.
                    if (item.title == item.phoneNumber) {
                        val placeholder = ResourcesCompat.getDrawable(
                            adapter.resources,
                            R.drawable.placeholder_contact,
                            adapter.activity.theme
                        )

                        if (adapter.config.coloredContacts) {
                            val avatarColors = AvatarColors.list(adapter.activity)
                            // The color index is the absolute phone-number hash modulo the palette
                            // size. A hash of -7 with 5 colors gives index 2, so the same number
                            // always gets the same color.
                            val idx = item.phoneNumber.hashCode().absoluteValue % avatarColors.size
                            val color = avatarColors.get(idx).toInt()
                            // The placeholder must be a LayerDrawable with the background layer
                            // id. Only that layer is recolored, after mutate(), so the drawable
                            // shared from resources is not tinted for every row.
                            val layerDrawable = placeholder as LayerDrawable
                            val background = (layerDrawable.findDrawableByLayerId(
                                R.id.placeholder_contact_background
                            ))
                            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }

                        binding.conversationImage.setImageDrawable(placeholder)
                    } else {
                        AvatarLoader.loadImage(
                            AvatarLoader(adapter.activity, 13),
                            item.photoUri,
                            binding.conversationImage,
                            item.title,
                            placeholderImage,
                            16
                        )
                    }
                }

                // In right-to-left layouts the stored left and right actions swap, so each icon
                // and color sits on the side where its action is triggered.
                val isRtl = AvatarColors.isRtl(adapter.activity)
                val actionLeft =
                    if (isRtl) AppConfig.get(adapter.activity)
                        .swipeRightAction else AppConfig.get(adapter.activity).swipeLeftAction
                binding.swipeLeftIcon.setImageResource(adapter.iconFor(actionLeft))
                binding.swipeLeftIconHolder.setBackgroundColor(adapter.colorFor(actionLeft))
                val actionRight =
                    if (isRtl) AppConfig.get(adapter.activity)
                        .swipeLeftAction else AppConfig.get(adapter.activity).swipeRightAction
                binding.swipeRightIcon.setImageResource(adapter.iconFor(actionRight))
                binding.swipeRightIconHolder.setBackgroundColor(adapter.colorFor(actionRight))

                if (adapter.swipeEnabled) {
                    // When swiping is enabled, an action value of 4 turns off the matching swipe
                    // direction.
                    if (actionLeft == 4) {
                        binding.swipeRow.setDirectionEnabled(SwipeDirection.Left, false)
                    }

                    if (actionRight == 4) {
                        binding.swipeRow.setDirectionEnabled(SwipeDirection.Right, false)
                    }
                }

                // The global switch turns off both directions, whatever the per-side actions are.
                if (!AppConfig.get(adapter.activity).useSwipeToAction) {
                    binding.swipeRow.apply {
                        setDirectionEnabled(SwipeDirection.Left, false)
                        setDirectionEnabled(SwipeDirection.Right, false)
                    }
                }

                listOf(binding.swipeLeftIcon, binding.swipeRightIcon)
                    .forEach { icon -> icon.setColorFilter(ColorUtils.contrast(adapter.accent)) }

                // Ripple colors match each side's action color and are set only when swipe_ripple
                // is on; it defaults to off.
                if (AppConfig.get(adapter.activity).prefs.getBoolean(
                        "swipe_ripple",
                        false
                    )
                ) {
                    binding.swipeRow.apply {
                        setRippleColor(SwipeDirection.Left, adapter.colorFor(actionLeft))
                        setRippleColor(SwipeDirection.Right, adapter.colorFor(actionRight))
                    }
                }

                binding.swipeRow.setUseHapticFeedback(
                    AppConfig.get(adapter.activity).prefs.getBoolean(
                        "swipe_vibration",
                        true
                    )
                )

                // A new listener is attached on every bind, so a swipe acts on the item currently
                // shown in this view.
                binding.swipeRow.setSwipeGestureListener(
                    SwipeListener(
                        adapter,
                        item,
                        binding,
                        25
                    )
                )
                return Unit
            }

            21 -> {
                val view = p1 as View
                (p2 as Number).toInt()
                val adapter = this.receiver as ContactsAdapter

                val binding = ContactItemBinding.bind(view)
                // The view named image serves as the divider; it is hidden for the last contact or
                // when dividers are off, and tinted with the text color.
                val divider = binding.image

                val lastContact = adapter.contacts.lastOrNull()
                val contact = extra as SimpleContact
                val activity = adapter.activity
                if (lastContact != contact && AppConfig.get(activity)
                        .prefs.getBoolean("use_dividers", true)
                ) {
                    divider.show()
                } else {
                    divider.visibility = View.INVISIBLE
                }
                val textColor = adapter.textColor
                divider.setBackgroundColor(textColor)
                val label = contact.name
                val nameView = binding.firstLabel
                nameView.text = label
                nameView.setTextColor(textColor)
                val fontSize = adapter.fontSize
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                // All phone number values are joined with ", ", so values a and b become "a, b",
                // shown at 0.8 of the name size.
                val numbers = contact.phoneNumbers.map { number -> number.value }
                val numberView = binding.secondLabel
                numberView.text = TextUtils.join(", ", numbers)
                numberView.setTextColor(textColor)
                numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * 0.8f)
                val image = binding.secondaryView as ImageView
                // Thumbnails hide when the setting is off, but the avatar load below still runs.
                image.hideIf(!AppConfig.get(activity).showContactThumbnails)
                val photoUri = contact.photoUri
                AvatarLoader.loadImage(AvatarLoader(activity, 13), photoUri, image, contact.name, null, 24)

                return Unit
            }

            22 -> {
                val view = p1 as View
                (p2 as Number).toInt()
                val adapter = receiver as SearchResultsAdapter
                val binding = SearchResultBinding.bind(view)
                val tint = adapter.color
                (binding.chevron as ImageView).setColorFilter(tint)
                binding.divider.setBackgroundColor(tint)

                val item = this.extra as SearchResult
                val context = adapter.context
                val isDividerMustBeVisible =
                    adapter.results.lastOrNull() != item && AppConfig.get(context)
                        .prefs.getBoolean("use_dividers", true)
                if (isDividerMustBeVisible) {
                    binding.divider.show()
                } else {
                    binding.divider.visibility = View.INVISIBLE
                }

                val fontSize = adapter.fontSize
                binding.titleLabel.apply {
                    // Title and snippet are highlighted where they match the searched text, in the
                    // adapter's highlight color.
                    text = TextHighlighter.highlight(item.title, adapter.highlightColor, adapter.searchedText)
                    setTextColor(tint)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 1.2f * fontSize)
                }
                (binding.snippetLabel as TextView).apply {
                    text = TextHighlighter.highlight(item.snippet, adapter.highlightColor, adapter.searchedText)
                    setTextColor(tint)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.9f * fontSize)
                }
                (binding.dateLabel as TextView).apply {
                    // date is shown as already-formatted text, at 0.8 of the font size.
                    text = item.date
                    setTextColor(tint)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * 0.8f)
                }

                val image = binding.thumbnail as ImageView
                image.hideIf(!AppConfig.get(context).showContactThumbnails)
                val phoneNumber = item.phoneNumber
                if (item.title == phoneNumber) {
                    val placeholder = ResourcesCompat.getDrawable(
                        adapter.resources,
                        R.drawable.placeholder_contact,
                        context.theme
                    )
                    if (adapter.searchConfig.coloredContacts) {
                        val avatarColors = AvatarColors.list(context)
                        // A null phone number hashes as 0 and gets the first palette color;
                        // otherwise the same hash-modulo rule as conversation rows picks the
                        // color.
                        val idx = abs(phoneNumber?.hashCode() ?: 0) % avatarColors.size
                        val color = avatarColors.get(idx).toInt()
                        val layerDrawable = placeholder as LayerDrawable
                        val background = layerDrawable.findDrawableByLayerId(
                            R.id.placeholder_contact_background
                        )
                        background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    image.setImageDrawable(placeholder)
                } else {
                    AvatarLoader.loadImage(AvatarLoader(context, 13), item.photoUri, image, item.title, null, 24)
                }
                return Unit
            }

            else -> {
                val view = p1 as View
                (p2 as Number).toInt()
                // Removable text-item row: selection is looked up by the text's hashCode, so two
                // equal strings share one selection state.
                val adapter: SelectableListAdapter = this.receiver as RemovableItemsAdapter

                val binding = TextItemBinding.bind(view)
                val root = binding.root
                val activity = adapter.activity
                root.applyItemBackground(activity)
                val selectedKeys = adapter.selectedKeys
                val text = extra as String
                val contains = selectedKeys.contains(text.hashCode())
                binding.itemHolder.isSelected = contains
                val label: TextView = binding.itemText
                label.text = text
                label.setTextColor(adapter.textColor)
                val icon = binding.itemIcon
                // The drawable is mutated before tinting, so the tint applies to this row's copy
                // rather than to every view sharing the resource.
                val drawable = icon.drawable
                drawable.mutate()
                drawable.setTint(ThemeHelpers.iconTint(activity))
                // The icon click receives the adapter, the binding and the text, so it acts on the
                // item shown in this row.
                icon.setOnClickListener(ConversationDraftClick(adapter, binding, text, 3))
                return Unit
            }
        }
    }
}
