/*
 * Implements a one-argument Kotlin function that holds twenty-three unrelated callback bodies and
 * picks one per instance by caseIndex. The bodies cover scroll consumption, drawing, text-field
 * painting, edit restoring, coroutine element cleanup, semantics actions, effect registration,
 * drag-and-drop hit search, export dialogs, storage listing and writing, focus search, layer
 * transforms and phone calls. invoke copies the three captures into locals, switches on caseIndex,
 * and casts the argument and captures to the types that case expects, so a mismatched capture
 * fails with ClassCastException. The instance keeps no mutable state of its own, but several cases
 * write into shared holders passed in as captures, such as object and boolean refs. Any throwable,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.lists;

import app.ui.compose.ContentColorState;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.DragEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.soltetra.sms.mms.rcs.R;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import gestures.FlingDecay;
import gestures.ScrollHolder;
import gestures.ScrollState;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

/**
 * One-argument lambda whose body is chosen by {@code caseIndex}; the three captures are
 * interpreted differently by each case.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Values 0 through 21 select a dedicated case; any other value, negative ones included, runs
     * the default phone-call body.
     */
    public final int caseIndex;
    /**
     * Read into obj3 inside invoke, so every case that casts obj3 is using this capture.
     */
    public final Object firstCapture;
    /**
     * Read into obj4 inside invoke; the capture names do not match the local names, so check this
     * mapping before editing a case.
     */
    public final Object secondCapture;
    /**
     * Read into obj2 inside invoke.
     */
    public final Object thirdCapture;

    /**
     * The captures arrive in the order first, second, third, followed by the case number; super(1)
     * declares the lambda's arity as one argument.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Starts at 1.0 and only case 0 changes it; case 4 uses it later as the fallback
            // alpha, so it must still be 1.0 there.
            float factor = 1.0F;
            // Most cases return Unit. Cases 8, 9 and 10 return disposable objects, case 12 returns
            // a traversal action and case 15 returns a Boolean.
            kotlin.Unit unitHolder = kotlin.Unit.INSTANCE;
            // The locals are swapped relative to the field names: obj2 is the third capture, obj3
            // the first and obj4 the second.
            Object obj2 = this.thirdCapture;
            Object obj3 = this.firstCapture;
            Object obj4 = this.secondCapture;
            switch (this.caseIndex) {
                case 0: {
                    float requestedDelta = ((Number) obj).floatValue();
                    ScrollState scrollState = (ScrollState) obj3;
                    // Unless the direction is reversed, the requested delta is negated before the
                    // step and the result is multiplied by the same factor. For example,
                    // requestedDelta 10 gives delta -10, and a step that consumes -6 gives consumed 6.
                    if (!scrollState.reverseDirection) {
                        factor = -1.0F;
                    }
                    float delta = factor * requestedDelta;
                    FlingDecay flingDecay = scrollState.flingDecay;
                    // The scaled float delta goes through the scroll state's own converter to a
                    // raw value before the holder's decay steps it.
                    long rawValue = flingDecay.toRaw(flingDecay.fromFloat(delta));
                    FlingDecay flingDecay2 = ((ScrollHolder) obj2).flingDecay;
                    // The step's result is converted back through the same converter and
                    // un-negated by factor, which gives the amount that was actually consumed, in
                    // the caller's sign convention.
                    float consumed = flingDecay.toFloat(flingDecay.toRaw(FlingDecay.step(flingDecay2, flingDecay2.scrollScope, rawValue, 1))) * factor;
                    // A partial consumption cancels the waiting continuation. For example,
                    // requested 10 with consumed 6 gives 6 < 10 and cancels, while consumed 10
                    // passes. The absolute values make the test work for either scroll direction.
                    if (Math.abs(consumed) < Math.abs(requestedDelta)) {
                        CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + requestedDelta + ")");
                        // initCause may be called at most once on a Throwable, so this pins the
                        // cause to null and any later initCause call throws IllegalStateException.
                        cancellationException.initCause(null);
                        ((coroutines.CancellableContinuation) obj4).cancel(cancellationException);
                    }
                    return unitHolder;
                }
                case 1: {
                    layout.DrawCommand drawCommand = (layout.DrawCommand) obj;
                    modifiers.BorderSpec borderSpec = (modifiers.BorderSpec) obj3;
                    layout.DrawTarget drawTarget = (layout.DrawTarget) obj4;
                    unit.Density density = (layout.DensityScope) obj2;
                    // The spec's enabled flag chooses between the two draw calls; start and end
                    // are converted from density-independent values to whole pixels with the
                    // scope's density.
                    if (borderSpec.enabled) {
                        layout.DrawCommand.drawWithShadow(drawCommand, drawTarget, density.roundToPx(borderSpec.start), density.roundToPx(borderSpec.end));
                    } else {
                        layout.DrawCommand.drawWithoutShadow(drawCommand, drawTarget, density.roundToPx(borderSpec.start), density.roundToPx(borderSpec.end));
                    }
                    return unitHolder;
                }
                case 2: {
                    layout.DrawCommand drawCommand = (layout.DrawCommand) obj;
                    modifiers.ShadowSpec shadowSpec = (modifiers.ShadowSpec) obj3;
                    layout.DrawTarget drawTarget = (layout.DrawTarget) obj4;
                    unit.Density density = (layout.DensityScope) obj2;
                    // Same shape as case 1, with the values read from a different spec type.
                    if (shadowSpec.enabled) {
                        layout.DrawCommand.drawWithShadow(drawCommand, drawTarget, density.roundToPx(shadowSpec.start), density.roundToPx(shadowSpec.end));
                    } else {
                        layout.DrawCommand.drawWithoutShadow(drawCommand, drawTarget, density.roundToPx(shadowSpec.start), density.roundToPx(shadowSpec.end));
                    }
                    return unitHolder;
                }
                case 3: {
                    layout.DrawCommand drawCommand = (layout.DrawCommand) obj;
                    modifiers.PaddingSpec paddingSpec = (modifiers.PaddingSpec) obj2;
                    modifiers.PaddingValues padding = paddingSpec.padding;
                    layout.DensityScope densityScope = (layout.DensityScope) obj4;
                    // The start padding is resolved against the scope's layout direction, so it
                    // can differ between left-to-right and right-to-left layouts. The end padding
                    // is read without a direction.
                    int start = densityScope.roundToPx(padding.start(densityScope.getLayoutDirection()));
                    int end = densityScope.roundToPx(paddingSpec.padding.end());
                    // This case always uses the no-shadow draw call.
                    layout.DrawCommand.drawWithoutShadow(drawCommand, (layout.DrawTarget) obj3, start, end);
                    return unitHolder;
                }
                case 4: {
                    boolean clip = false;
                    drawing.DrawScope drawBehind = (drawing.DrawScope) obj;
                    textfield.TextFieldState textFieldState = (textfield.TextFieldState) obj3;
                    // Without a current layout result nothing is painted, and the case returns
                    // Unit at the end.
                    textfield.LayoutResultProxy layoutProxy = textFieldState.current();
                    if (layoutProxy != null) {
                        graphics.Canvas canvas = drawBehind.getDrawContext().getCanvas();
                        // Both ranges are packed TextRange values; a range is collapsed when its
                        // start equals its end, which means there is no visible span.
                        long selectionStart = ((text.TextRange) textFieldState.selectionStart.getValue()).packedValue;
                        long selectionEnd = ((text.TextRange) textFieldState.selectionEnd.getValue()).packedValue;
                        long selectionBackgroundColor = textFieldState.lastOffset;
                        boolean startCollapsed = text.TextRange.isCollapsed(selectionStart);
                        dialogs.SharedWriter paint = textFieldState.paint;
                        input.OffsetMapping offsetMapping = (input.OffsetMapping) obj2;
                        text.TextLayoutResult layoutResult = layoutProxy.value;
                        // Only one highlight is drawn, checked in order: the first range with the
                        // stored color, else the second range with a faded text color, else the
                        // field value's own selection with the stored color.
                        if (!startCollapsed) {
                            paint.setColor(selectionBackgroundColor);
                            // Offsets are mapped from the original text into the transformed text,
                            // because the layout result describes the transformed text. If both
                            // ends map to the same offset, no path is drawn.
                            int start = offsetMapping.originalToTransformed(text.TextRange.min(selectionStart));
                            int end = offsetMapping.originalToTransformed(text.TextRange.max(selectionStart));
                            if (start != end) {
                                canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                            }
                        } else if (!text.TextRange.isCollapsed(selectionEnd)) {
                            long textColor = layoutResult.layoutInput.style.getColor();
                            graphics.Color color = new graphics.Color(textColor);
                            // An UNSPECIFIED text color is treated as no color, which falls back to
                            // UNSPECIFIED below.
                            if (textColor == graphics.Color.UNSPECIFIED) {
                                color = null;
                            }
                            long colorValue;
                            if (color != null) {
                                colorValue = color.value;
                            } else {
                                colorValue = graphics.Color.UNSPECIFIED;
                            }
                            // The highlight reuses the text color at one fifth of its alpha. For
                            // example, a fully opaque text color gives alpha 0.2 and a
                            // half-transparent one gives 0.1.
                            paint.setColor(graphics.Color.withAlpha(graphics.Color.alpha(colorValue) * 0.2F, colorValue));
                            int start = offsetMapping.originalToTransformed(text.TextRange.min(selectionEnd));
                            int end = offsetMapping.originalToTransformed(text.TextRange.max(selectionEnd));
                            if (start != end) {
                                canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                            }
                        } else {
                            input.TextFieldValue fieldValue = (input.TextFieldValue) obj4;
                            if (!text.TextRange.isCollapsed(fieldValue.selection)) {
                                paint.setColor(selectionBackgroundColor);
                                long selection = fieldValue.selection;
                                int start = offsetMapping.originalToTransformed(text.TextRange.min(selection));
                                int end = offsetMapping.originalToTransformed(text.TextRange.max(selection));
                                if (start != end) {
                                    canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                                }
                            }
                        }
                        long layoutSize = layoutResult.size;
                        text.MultiParagraph multiParagraph = layoutResult.multiParagraph;
                        // The layout size packs the width in the upper 32 bits and the height in
                        // the lower 32 bits. For example, width 200 against a paragraph width of
                        // 240 counts as overflow, as does a paragraph that exceeded its max lines.
                        boolean overflows = (int) (layoutSize >> 32) < multiParagraph.width || multiParagraph.didExceedMaxLines || (int) (layoutSize & 0xffffffffL) < multiParagraph.height;
                        text.TextLayoutInput layoutInput = layoutResult.layoutInput;
                        // Clipping is skipped when the layout input's overflow equals kind 3, even
                        // if the text overflows.
                        if (overflows && !utils.PackedValues.equalsKind(layoutInput.overflow, 3)) {
                            clip = true;
                        }
                        if (clip) {
                            long clipSize = layoutResult.size;
                            // The clip rectangle starts at the origin and takes its width and
                            // height from the same packed layout size.
                            geometry.Rect bounds = extensions.CommonExtensions.rectOf(0L,
                                    com.bumptech.glide.d_2.i((int) (clipSize >> 32), (int) (clipSize & 0xffffffffL)));
                            // save is called only when clipping, and the matching restore in the
                            // finally block is guarded by the same flag, so the canvas stack stays
                            // balanced even if painting throws.
                            canvas.save();
                            canvas.clipRect(bounds, 1);
                        }
                        text.SpanStyle spanStyle = layoutInput.style.spanStyle;
                        style.TextDecoration decorationValue = spanStyle.textDecoration;
                        style.ForegroundStyle foregroundStyle = spanStyle.textForegroundStyle;
                        // Missing span attributes fall back to no decoration, no shadow and a fill
                        // draw style before painting.
                        style.TextDecoration textDecoration = decorationValue == null ? style.TextDecoration.NONE : decorationValue;
                        graphics.Shadow shadowValue = spanStyle.shadow;
                        graphics.Shadow shadow = shadowValue == null ? graphics.Shadow.NONE : shadowValue;
                        drawing.DrawStyle drawStyleValue = spanStyle.drawStyle;
                        drawing.DrawStyle drawStyle = drawStyleValue == null ? drawing.Fill.INSTANCE : drawStyleValue;
                        try {
                            graphics.Brush brush = foregroundStyle.getBrush();
                            style.UnspecifiedStyle unspecified = style.UnspecifiedStyle.INSTANCE;
                            if (brush != null) {
                                // An unspecified foreground style gives alpha 1.0 from factor; a
                                // brush-based style supplies its own alpha.
                                float alpha = foregroundStyle != unspecified ? foregroundStyle.getAlpha() : factor;
                                text.MultiParagraph.paintWithBrush(layoutResult.multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawStyle);
                            } else {
                                // Without a brush, the text is painted with the style's color, or
                                // with UNSPECIFIED when the style itself is unspecified.
                                long foregroundColor = foregroundStyle != unspecified ? foregroundStyle.getColor() : graphics.Color.UNSPECIFIED;
                                text.MultiParagraph.paintWithColor(layoutResult.multiParagraph, canvas, foregroundColor, shadow, textDecoration, drawStyle);
                            }
                        } finally {
                            if (clip) {
                                canvas.restore();
                            }
                        }
                        return unitHolder;
                    }
                    return unitHolder;
                }
                case 5: {
                    List editCommands = (List) obj;
                    // The session holder may still be empty, which is why the state push below is
                    // guarded.
                    input.InputSession session = (input.InputSession) ((kotlin.jvm.internal.Ref.ObjectRef) obj2).element;
                    // The edit commands are applied through the saver key to produce the new field
                    // value.
                    input.TextFieldValue fieldValue = ((app.ui.dispatch.SaverKey) obj3).restore(editCommands);
                    // The callback in the second capture receives the new value whether or not a
                    // session exists.
                    if (session != null) {
                        session.updateState(null, fieldValue);
                    }
                    ((Function1) obj4).invoke(fieldValue);
                    return unitHolder;
                }
                case 6: {
                    Throwable throwable = (Throwable) obj;
                    // The element in the second capture is handed to the undelivered-element
                    // callback, and only an exception from that call is reported, to the handler
                    // of the coroutine context in the third capture.
                    UndeliveredElementException undelivered = concurrency.UndeliveredElements.callUndeliveredElementCatchingException((Function1) obj3, obj4, null);
                    if (undelivered != null) {
                        coroutines.ExceptionHandling.handleCoroutineException(undelivered, (context.CoroutineContext) obj2);
                    }
                    return unitHolder;
                }
                case 7: {
                    semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) obj;
                    ContentColorState colorState = (ContentColorState) obj2;
                    concurrency.ContextScope scope = (concurrency.ContextScope) obj4;
                    // The click action launches work in the captured scope using the color state;
                    // the first capture supplies the action's label string.
                    actions.LaunchAction launchAction = new actions.LaunchAction(scope, colorState);
                    semantics.SemanticsActions.onClick(receiver, (String) obj3, launchAction);
                    return unitHolder;
                }
                case 8: {
                    state.EffectScope effectScope = (state.EffectScope) obj;
                    state.MutableState mutableState = (state.MutableState) obj2;
                    androidx.lifecycle.n_2 owner = (androidx.lifecycle.n_2) obj4;
                    // The new observer holds the second-capture owner and the mutable state. The
                    // same observer is registered on the lifecycle owner and then given to the
                    // returned disposer together with that owner.
                    observers.StateObserver observer = new observers.StateObserver(owner, 0, mutableState);
                    androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) obj3;
                    lifecycleOwner.h().a(observer);
                    return new modifiers.DisposeAction(lifecycleOwner, 5, observer);
                }
                case 9: {
                    state.EffectScope effectScope = (state.EffectScope) obj;
                    activity.BackPressedRegistry registry = (activity.BackPressedRegistry) obj3;
                    androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) obj4;
                    navigation.BackCallback backCallback = (navigation.BackCallback) obj2;
                    // The back callback is bound to the lifecycle owner, and the returned object
                    // holds the same callback for disposal.
                    registry.addCallback(lifecycleOwner, backCallback);
                    return new effects.DisposeCallback(6, backCallback);
                }
                case 10: {
                    state.EffectScope effectScope = (state.EffectScope) obj;
                    saveable.SaveableStateHolder holder = (saveable.SaveableStateHolder) obj3;
                    // Each key may be registered only once at a time. A second registration of the
                    // same key, for example "a", throws "Key a was used multiple times " before
                    // anything changes.
                    if (holder.registries.containsKey(obj4)) {
                        throw new IllegalArgumentException("Key " + obj4 + " was used multiple times ");
                    }
                    // Any saved state kept for the key is dropped when its registry becomes
                    // active, and the returned disposer holds the registry, the holder and the
                    // key.
                    holder.savedStates.remove(obj4);
                    Map registries = holder.registries;
                    saveable.RegistryHolder registryHolder = (saveable.RegistryHolder) obj2;
                    registries.put(obj4, registryHolder);
                    return new saveable.RegistryDisposer(registryHolder, holder, obj4);
                }
                case 11: {
                    semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    // The select action is added only while the first-capture state reports not
                    // set; otherwise the semantics stay unchanged.
                    if (!extras.StateChecks.isSet((state.State) obj3)) {
                        state.MutableState mutableState = (state.MutableState) obj4;
                        app.models.SelectableItem item = (app.models.SelectableItem) obj2;
                        semantics.SemanticsActions.onClick(receiver, "select", new common.SelectAction(mutableState, 24, item));
                    }
                    return unitHolder;
                }
                case 12: {
                    nodes.TraversableNode node = (nodes.TraversableNode) obj;
                    // Every visited node is cast to a drag-and-drop node, so this traversal must
                    // only visit nodes of that type.
                    draganddrop.DragAndDropNode dragNode = (draganddrop.DragAndDropNode) node;
                    // A node is a candidate only if the owner's drag-and-drop manager lists it
                    // among its interested nodes; the owner is found from the node in the second
                    // capture.
                    if (((platform.DragAndDropManager) ((platform.Owner) nodes.NodeUtils.requireOwner((draganddrop.DragAndDropNode) obj4)).getDragAndDropManager()).interestedNodes.contains(dragNode)) {
                        DragEvent dragEvent = (DragEvent) ((androidx.lifecycle.G_2) obj2).o;
                        // On a hit at the event's x and y, the node is stored in the shared ref
                        // and the traversal stops, so the first matching node wins.
                        if (com.bumptech.glide.c_2.K(dragNode, utils.PackedValues.offset(dragEvent.getX(), dragEvent.getY()))) {
                            ((kotlin.jvm.internal.Ref.ObjectRef) obj3).element = node;
                            return nodes.TraversalAction.CancelTraversal;
                        }
                    }
                    return nodes.TraversalAction.ContinueTraversal;
                }
                case 13: {
                    androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) obj;
                    Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                    app.ui.bindings.RadioGroupDialogBinding radioGroupDialogBinding = (app.ui.bindings.RadioGroupDialogBinding) obj3;
                    TextInputEditText exportBlockedNumbersFilename = (TextInputEditText) radioGroupDialogBinding.primaryView;
                    Intrinsics.checkNotNullExpressionValue(exportBlockedNumbersFilename, "exportBlockedNumbersFilename");
                    // The keyboard is shown for the filename field as soon as the dialog is
                    // delivered.
                    app.colorpicker.ColorPickerUtils.showKeyboardFor(alertDialog, exportBlockedNumbersFilename);
                    // getButton returns null until the dialog has been shown, so this body must
                    // run after show.
                    View buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    dialogs.BlockedNumbersExporter exporter = (dialogs.BlockedNumbersExporter) obj4;
                    Function1 function1 = (Function1) obj2;
                    // The click listener receives the binding, the exporter, the callback and the
                    // dialog; its last argument selects its own behavior, 0 here and 2 in case 18.
                    buttonPositive.setOnClickListener(new listeners.ExportClickListener(radioGroupDialogBinding, exporter, function1, alertDialog, 0));
                    return unitHolder;
                }
                case 14: {
                    ((Boolean) obj).getClass();
                    listeners.FolderLister folderLister = (listeners.FolderLister) obj3;
                    Context context = folderLister.context;
                    boolean showAllFilesAndFolders = folderLister.showAllFilesAndFolders;
                    List supportedImageExtensions = storage.StorageHelpers.supportedImageExtensions;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    String basePath = (String) obj4;
                    Intrinsics.checkNotNullParameter(basePath, "path");
                    ArrayList items = new ArrayList<>();
                    // The storage id, tree URI and document id are all derived from the same base
                    // path and are used to address its children through the Storage Access
                    // Framework.
                    String storageId = storage.StorageHelpers.getStorageId(context, basePath);
                    Uri treeUri = Uri.parse(storage.StorageHelpers.getTreeUri(context, basePath));
                    String documentId = storage.StorageHelpers.getDocumentId(context, basePath);
                    Uri childrenUri;
                    try {
                        childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
                    } catch (Exception e) {
                        storage.StorageHelpers.setTreeUri(context, basePath, "");
                        childrenUri = null;
                    }
                    Function1 onResult = (Function1) obj2;
                    if (childrenUri == null) {
                        onResult.invoke(items);
                    } else {
                        // Only these four document columns are read per child; the size comes from
                        // a separate query below.
                        String[] projection = {"document_id", "_display_name", "mime_type", "last_modified"};
                        try {
                            Cursor queried = queries.QueryHelper.query(context.getContentResolver(), childrenUri, projection);
                            Intrinsics.checkNotNull(queried);
                            // The queried cursor is wrapped with the storage id and child URI
                            // before iteration, and the wrapper is what gets closed.
                            Cursor cur = cursors.CursorWrappers.wrap(storageId, childrenUri, queried);
                            try {
                                if (cur.moveToFirst()) {
                                    do {
                                        String childDocumentId = app.cursor.CursorExtensions.getStringValue(cur, "document_id");
                                        String displayName = app.cursor.CursorExtensions.getStringValue(cur, "_display_name");
                                        String mimeType = app.cursor.CursorExtensions.getStringValue(cur, "mime_type");
                                        long lastModified = app.cursor.CursorExtensions.getLongValue(cur, "last_modified");
                                        boolean isDirectory = Intrinsics.areEqual(mimeType, "vnd.android.document/directory");
                                        Intrinsics.checkNotNull(childDocumentId);
                                        // The relative path is the document id minus the storage
                                        // id and a colon. For example, with storage id "primary",
                                        // "primary:Pictures/a.jpg" gives "Pictures/a.jpg". An id
                                        // shorter than that prefix makes substring throw, which
                                        // ends the listing.
                                        String relativePath = childDocumentId.substring((storage.StorageHelpers.getStorageId(context, basePath) + ":").length());
                                        Intrinsics.checkNotNullExpressionValue(relativePath, "substring(...)");
                                        if (!showAllFilesAndFolders) {
                                            Intrinsics.checkNotNull(displayName);
                                            // Names beginning with a dot are skipped unless all
                                            // files are shown. continue inside a do-while jumps to
                                            // the moveToNext test, so the cursor still advances.
                                            if (kotlin.text.StringsKt.startsWith(displayName, ".", false)) {
                                                continue;
                                            }
                                        }
                                        // The relative path is URL-decoded as UTF-8 before being
                                        // joined to the storage root, so "a%20b" becomes "a b" and
                                        // a literal plus sign becomes a space.
                                        String outputFilepath = paths.PathExtensions.getStorageRoot(context, basePath) + "/" + URLDecoder.decode(relativePath, "UTF-8");
                                        Intrinsics.checkNotNullParameter(treeUri, "treeUri");
                                        String[] fileProjection = {"_size"};
                                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, childDocumentId);
                                        // Each child gets its own size query. The size falls back
                                        // to 0 when the query returns no cursor or no row, and the
                                        // cursor is closed on both the normal and the throwing
                                        // path.
                                        Cursor sizeCursor = context.getContentResolver().query(documentUri, fileProjection, null, null, null);
                                        long size;
                                        if (sizeCursor == null) {
                                            size = 0L;
                                        } else {
                                            try {
                                                size = sizeCursor.moveToFirst() ? app.cursor.CursorExtensions.getLongValue(sizeCursor, "_size") : 0L;
                                            } catch (Throwable th) {
                                                CloseableKt.closeFinally(sizeCursor, th);
                                                throw th;
                                            }
                                            CloseableKt.closeFinally(sizeCursor, null);
                                        }
                                        // Child counts are computed only for directories, using
                                        // the same hidden-file rule; files report 0.
                                        int childCount = isDirectory ? storage.StorageHelpers.countChildren(context, storageId, treeUri, childDocumentId, showAllFilesAndFolders) : 0;
                                        Intrinsics.checkNotNull(displayName);
                                        items.add(new models.FileDirItem(outputFilepath, displayName, isDirectory, childCount, size, lastModified));
                                    } while (cur.moveToNext());
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(cur, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(cur, null);
                        } catch (Exception e) {
                            // a failed listing still reports the entries collected so far
                        }
                        onResult.invoke(items);
                    }
                    return unitHolder;
                }
                case 15: {
                    focus.FocusTarget destination = (focus.FocusTarget) obj;
                    boolean result;
                    // Reaching the start target again ends the search with false. Landing on the f
                    // value of the second capture throws, and any other destination is decided by
                    // the callback.
                    if (Intrinsics.areEqual(destination, (focus.FocusTarget) obj3)) {
                        result = false;
                    } else {
                        if (Intrinsics.areEqual(destination, ((androidx.compose.ui.focus.b) obj4).f)) {
                            throw new IllegalStateException("Focus search landed at the root.");
                        }
                        result = (Boolean) ((Function1) obj2).invoke(destination);
                    }
                    return result;
                }
                case 16:
                    // A false argument does nothing; only true resolves the target document and
                    // opens it.
                    if ((Boolean) obj) {
                        models.FileDirItem fileItem = (models.FileDirItem) obj4;
                        String path = fileItem.path;
                        Context context = (activities.BaseActivity) obj3;
                        // The document URI is resolved before any creation, and the same URI is
                        // opened afterwards.
                        Uri documentUri = storage.StorageHelpers.getDocumentUri(context, path);
                        // A missing document is created inside its parent, and the parent
                        // directory is created first if it does not exist either. An
                        // IllegalStateException during this step is dropped, and the open below is
                        // still attempted.
                        if (!storage.StorageHelpers.documentExists(context, path)) {
                            try {
                                Uri parentUri = Uri.parse(storage.StorageHelpers.getTreeUri(context, path));
                                String parentPath = paths.PathExtensions.getParentPath(path);
                                if (!storage.StorageHelpers.documentExists(context, parentPath)) {
                                    storage.StorageHelpers.createDirectory(context, parentPath);
                                }
                                Uri parentDocumentUri = DocumentsContract.buildDocumentUriUsingTree(parentUri,
                                        storage.StorageHelpers.getDocumentId(context, paths.PathExtensions.getParentPath(path)));
                                DocumentsContract.createDocument(context.getContentResolver(), parentDocumentUri, paths.PathExtensions.getFilenameFromPath(path),
                                        paths.PathExtensions.getMimeType(path));
                            } catch (IllegalStateException e) {
                            }
                        }
                        // Mode "wt" opens the document for writing and truncates any existing
                        // content, and the callback receives the stream as returned.
                        OutputStream outputStream = context.getApplicationContext().getContentResolver().openOutputStream(documentUri, "wt");
                        ((Function1) obj2).invoke(outputStream);
                    }
                    return unitHolder;
                case 17: {
                    Uri uri = (Uri) obj;
                    picker.FilePicker controller = (picker.FilePicker) obj3;
                    Activity hostActivity = controller.activity;
                    data.PickerState pickerState = (data.PickerState) obj4;
                    app.binding.LoadingBinding loadingBinding = (app.binding.LoadingBinding) obj2;
                    // runOnUiThread runs the update immediately when already on the UI thread, and
                    // otherwise posts it to that thread.
                    hostActivity.runOnUiThread(new runnables.PickerUiUpdate(uri, pickerState, controller, loadingBinding, 4));
                    return unitHolder;
                }
                case 18: {
                    androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) obj;
                    Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                    app.ui.bindings.MessageDialogBinding messageDialogBinding = (app.ui.bindings.MessageDialogBinding) obj3;
                    TextInputEditText exportBlockedKeywordsFilename = (TextInputEditText) messageDialogBinding.child;
                    Intrinsics.checkNotNullExpressionValue(exportBlockedKeywordsFilename, "exportBlockedKeywordsFilename");
                    app.colorpicker.ColorPickerUtils.showKeyboardFor(alertDialog, exportBlockedKeywordsFilename);
                    View buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    callbacks.KeywordsExportCallback exportCallback = (callbacks.KeywordsExportCallback) obj2;
                    extras.KeywordsExporter keywordsExporter = (extras.KeywordsExporter) obj4;
                    // Mirrors case 13 for keywords, with the binding's child field as the filename
                    // input.
                    buttonPositive.setOnClickListener(new listeners.ExportClickListener(messageDialogBinding, keywordsExporter, exportCallback, alertDialog, 2));
                    return unitHolder;
                }
                case 19: {
                    List messagesToExport = (List) obj;
                    Intrinsics.checkNotNullParameter(messagesToExport, "messagesToExport");
                    boolean isEmpty = messagesToExport.isEmpty();
                    export.ExportMessagesDialog exportDialog = (export.ExportMessagesDialog) obj3;
                    // An empty list only shows a toast and dismisses the dialog if it exists; no
                    // file is opened.
                    if (isEmpty) {
                        helpers.ActivityHelpers.toast((activities.BaseActivity) exportDialog.activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                        androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) exportDialog.dialog;
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                    } else {
                        json.Json from = json.Json.Default;
                        Intrinsics.checkNotNullParameter(from, "from");
                        json.JsonConfiguration current = from.configuration;
                        boolean encodeDefaults = current.encodeDefaults;
                        json.ClassDiscriminatorMode classDiscriminatorMode = current.classDiscriminatorMode;
                        boolean useArrayPolymorphism = current.useArrayPolymorphism;
                        String classDiscriminator = current.classDiscriminator;
                        // These checks reject inconsistent settings before the configuration is
                        // built. Array polymorphism requires the discriminator "type" and the
                        // POLYMORPHIC mode.
                        if (useArrayPolymorphism) {
                            if (!Intrinsics.areEqual(classDiscriminator, "type")) {
                                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
                            }
                            if (classDiscriminatorMode != json.ClassDiscriminatorMode.POLYMORPHIC) {
                                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.");
                            }
                        }
                        boolean prettyPrint = current.prettyPrint;
                        String prettyPrintIndent = current.prettyPrintIndent;
                        // Without pretty printing, the indent must be exactly four spaces. With
                        // it, a custom indent may contain only spaces, tabs, carriage returns and
                        // newlines. For example, "\t" passes and "--" throws.
                        if (!prettyPrint) {
                            if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                            }
                        } else if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
                            for (int i = 0; i < prettyPrintIndent.length(); i++) {
                                char c = prettyPrintIndent.charAt(i);
                                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                                    throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ".concat(prettyPrintIndent));
                                }
                            }
                        }
                        boolean allowSpecialFloatingPointValues = current.allowSpecialFloatingPointValues;
                        boolean useAlternativeNames = current.useAlternativeNames;
                        boolean ignoreUnknownKeys = current.ignoreUnknownKeys;
                        boolean isLenient = current.isLenient;
                        boolean allowStructuredMapKeys = current.allowStructuredMapKeys;
                        boolean explicitNulls = current.explicitNulls;
                        boolean coerceInputValues = current.coerceInputValues;
                        boolean decodeEnumsCaseInsensitive = current.decodeEnumsCaseInsensitive;
                        boolean allowTrailingComma = current.allowTrailingComma;
                        // The first constructor argument is the literal true, and the remaining
                        // arguments are copied from the default configuration.
                        json.JsonConfiguration configuration = new json.JsonConfiguration(true, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, decodeEnumsCaseInsensitive, allowTrailingComma, classDiscriminatorMode);
                        modules.SerializersModule serializersModule = from.serializersModule;
                        Intrinsics.checkNotNullParameter(serializersModule, "module");
                        json.JsonImpl jsonFormat = new json.JsonImpl(configuration, serializersModule);
                        OutputStream outputStream = ((activities.BaseActivity) exportDialog.activity).getContentResolver().openOutputStream((Uri) obj4);
                        Intrinsics.checkNotNull(outputStream);
                        BufferedOutputStream bufferedStream;
                        // An already buffered stream is reused rather than wrapped a second time.
                        if (outputStream instanceof BufferedOutputStream) {
                            bufferedStream = (BufferedOutputStream) outputStream;
                        } else {
                            bufferedStream = new BufferedOutputStream(outputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                        }
                        try {
                            serialization.KSerializer strategy = data.ExportedMessage.Companion.serializer();
                            builtins.ArrayListSerializer listSerializer = new builtins.ArrayListSerializer(strategy);
                            dialogs.SharedWriter writer = new dialogs.SharedWriter();
                            writer.stream = bufferedStream;
                            // The writer takes pooled byte and char buffers, and release in the
                            // finally block runs whether or not encoding throws.
                            writer.byteBuffer = jsonwriter.ByteArrayPool.INSTANCE.take(512);
                            writer.charBuffer = jsonwriter.CharArrayPool.INSTANCE.take(128);
                            try {
                                jsonwriter.WriteMode mode = jsonwriter.WriteMode.OBJ;
                                // The encoder cache has one slot per write mode.
                                jsonwriter.StreamingEncoder[] modeReuseCache = new jsonwriter.StreamingEncoder[jsonwriter.WriteMode.ENTRIES.size()];
                                // Pretty printing decides which composer formats the output.
                                encoding.Composer composer = jsonFormat.configuration.prettyPrint ? new jsonwriter.PrettyComposer(writer, jsonFormat) : new encoding.Composer(writer);
                                // The whole message list is encoded as one JSON array through the
                                // list serializer.
                                new jsonwriter.StreamingEncoder(composer, jsonFormat, mode, modeReuseCache).encodeSerializableValue(listSerializer, messagesToExport);
                            } finally {
                                writer.release();
                            }
                        } catch (Throwable th) {
                            // On failure the stream is closed, the original throwable is rethrown
                            // and the success flag stays false.
                            CloseableKt.closeFinally(bufferedStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(bufferedStream, null);
                        ((kotlin.jvm.internal.Ref.BooleanRef) obj2).element = true;
                        helpers.ActivityHelpers.toast((activities.BaseActivity) exportDialog.activity, R.string.exporting_successful, Toast.LENGTH_SHORT);
                    }
                    return unitHolder;
                }
                case 20: {
                    androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) obj;
                    Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
                    View buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    Button buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    app.ui.bindings.ExportDialogBinding exportBinding = (app.ui.bindings.ExportDialogBinding) obj4;
                    export.ExportMessagesDialog exportDialog = (export.ExportMessagesDialog) obj2;
                    kotlin.jvm.internal.Ref.BooleanRef exportStarted = (kotlin.jvm.internal.Ref.BooleanRef) obj3;
                    // The listener receives the shared started flag, the binding, the export
                    // dialog and both buttons, so it can change them when clicked.
                    buttonPositive.setOnClickListener(new picker.ExportStartListener(exportStarted, exportBinding, exportDialog, alertDialog, buttonPositive, buttonNegative, 1));
                    return unitHolder;
                }
                case 21: {
                    graphics.GraphicsLayerScope graphicsLayer = (graphics.GraphicsLayerScope) obj;
                    state.State alphaState = (state.State) obj3;
                    // Each state is optional, and a null state leaves its transform at the
                    // identity: alpha 1, scale 1 and a centered transform origin.
                    graphicsLayer.setAlpha(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f);
                    state.State scaleState = (state.State) obj4;
                    // One scale state drives both axes, so scaling is always uniform.
                    graphicsLayer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                    graphicsLayer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                    state.State originState = (state.State) obj2;
                    graphicsLayer.setTransformOrigin(originState != null ? ((graphics.TransformOrigin) originState.getValue()).packedValue : graphics.TransformOrigin.CENTER);
                    return unitHolder;
                }
                default: {
                    // A true argument places the call directly, while false only opens the dialer
                    // with the number filled in. ACTION_CALL requires the CALL_PHONE permission.
                    String action = ((Boolean) obj).booleanValue() ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
                    Intent intent = new Intent(action);
                    Activity hostActivity = (Activity) obj4;
                    // The number from the first capture becomes a tel URI, and Uri.fromParts
                    // encodes any characters that need it.
                    intent.setData(Uri.fromParts("tel", (String) obj3, null));
                    // A fixed string extra is attached under the key "is_right_app".
                    intent.putExtra("is_right_app", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAucw/EvLZVMSsWkPK8ZF7d+IHIRFVgqiOTMawZE0QG77NogSHDVx3fRW4eLP2076Kl9mOhSPOMg1ZQlhAWtZcSYTBzayfz/A8dUfEHoMuD3TN3ux0EJnFcd8LusxAd03Y/jJ1/qcbeTrmxDsG1tKA7Q9S/qBoIB0hrQK7v7X4sT6h8q8ji9uSGNWGIWsLuAhuRu5u+sUPOh+KgJaKR+gQo6CujG1KPEYjco5SZwH1nRjeg4nOhn+uXUZrHj7Kxj/RxtDKq9K0v2qTncnsuG8yrlrVZ/Dt0SbbIardJ5laxgKF0TAi0zxqb2vdYMksCqpGetsRkyG7eX4gLICZIiQhdwIDAQAB");
                    try {
                        // The optional callback runs only after the launch returns without
                        // throwing.
                        helpers.ActivityHelpers.launchActivityIntent(hostActivity, intent);
                        Function0 onLaunched = (Function0) obj2;
                        if (onLaunched != null) {
                            onLaunched.invoke();
                        }
                    } catch (ActivityNotFoundException e) {
                        helpers.ActivityHelpers.toast(hostActivity, R.string.no_app_found, Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        helpers.ActivityHelpers.showErrorToast(hostActivity, e);
                    }
                    return unitHolder;
                }
            }
        } catch (Throwable undeclared) {
            // The caught throwable leaves unchanged, not wrapped, which lets checked exceptions
            // from stream and decoding calls pass out of invoke even though it cannot declare
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from stream access without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
