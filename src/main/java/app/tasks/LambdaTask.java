/*
 * Packs many small no-argument actions into one Function0. The int kind chosen at construction
 * selects a branch of invoke, and the two Object fields hold that branch's inputs, which the
 * branch casts back to the types it needs. The two typed constructors fix the kind at 3 and 19.
 * The three-argument constructor accepts any kind, so the caller must pair the kind with objects
 * of matching types, or the casts throw ClassCastException. Each call runs exactly one branch;
 * most return Unit, and a few return a Boolean, an Offset, a descriptor, a rectangle, a map or the
 * key handler's result.
 */
package app.tasks;

import platform.DragState;
import platform.ItemInfo;
import platform.AndroidComposeView;
import platform.AccessibilityDelegate;

import accessibility.AccessibilityNodeWrapper;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import state.Record;
import state.Key;
import app.coroutines.work.Composer;
import state.LocalKey;
import state.Visitor;
import state.ArityAdapter;

import node.LayoutNode;
import node.NodeChain;
import node.NodeLink;
import node.DrawNode;
import node.DelegatingNode;
import node.NodeCoordinator;
import node.CoordinatorWrapper;
import node.NodeHolder;
import node.DrawParams;
import node.Layer;
import node.LayoutDelegate;
import node.NodeKt;
import node.NodeOwners;

import layout.Owners;
import layout.Coordinates;
import layout.PlacementScope;
import layout.PlaceableNode;

import modifier.NodeBase;
import vector.MutableVector;
import semantics.Flags;
import semantics.Handle;
import semantics.ItemNode;

import geometry.Offset;
import geometry.Bounds;
import unit.OffsetUtils;
import unit.IntSize;
import graphics.DrawLayer;
import math.OffsetFactory;

import text.AnnotatedString;
import text.TextLayout;
import text.ParagraphInfo;
import textfield.Channel;
import textfield.TextFieldState;
import textfield.TextContent;
import textfield.TextLayoutHolder;
import textfield.HandleType;
import input.ChannelEvent;
import input.ChannelSignal;
import selection.TextFieldSelectionState;
import selection.SelectionWhenMappings;

import utils.ContextUtils;
import extensions.ColorPickerUtils;
import numbers.BlockedNumbersUtils;
import helpers.SettingsManager;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import res.TypedArrayUtils;
import settings.SettingOption;
import events.UpdateNotifier;
import misc.SharedUtils;
import ui.Ui;
import collection.ObjectSet;
import immutable.ItemFlow;
import models.RecordId;
import widgets.ToggleState;
import pager.PagerHolder;
import pager.TabViewHolder;
import blocking.ResultNotifier;
import blocking.BlockedNumbersViewModel;
import app.actions.AppConfig;
import config.ExportResult;
import config.ImportResult;
import config.NumberFormatter;
import app.ui.bindings.PagerLayoutBinding;
import app.ui.bindings.ColorPickerBinding;
import views.SelectableTab;
import dialogs.ViewEventSource;
import control.ViewController;
import control.ViewEvent;
import actions.PendingAction;

import enums.EnumTypeSerializer;
import descriptors.SerialDescriptor;
import descriptors.ObjectKind;
import descriptors.EnumKind;
import serializers.EnumDescriptor;
import serializers.ObjectTypeSerializer;
import json.ParserContext;
import json.AliasAnnotation;
import naming.NameRegistry;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.bumptech.glide.SizeUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;
import com.soltetra.commons.activities.AppLockActivity;
import com.soltetra.commons.activities.ManageBlockedNumbersActivity;
import com.soltetra.commons.views.MyFloatingActionButton;
import com.soltetra.sms.mms.rcs.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.thanel.swipeactionview.SwipeActionView;

public final class LambdaTask extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28, including a negative one, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Input read by the selected branch; its type depends on kind, for example the LayoutNode for
     * kind 3 or the serializer for kind 19.
     */
    public final Object first;
    /**
     * Second input of the selected branch, read together with first; for kind 19 it holds the
     * fixed serial name.
     */
    public final Object second;

    /**
     * Builds the kind 3 task, which merges semantics into the Flags held by configRef;
     * configRef.element can be replaced during the walk, so the caller must read the result
     * through the ref.
     */
    public LambdaTask(LayoutNode layoutNode, Ref.ObjectRef configRef) {
        super(0);
        this.kind = 3;
        this.first = layoutNode;
        this.second = configRef;
    }

    /**
     * Builds the kind 19 task with the fixed serial name kotlin.Unit in second, so invoke builds
     * an object descriptor under that name for the given serializer.
     */
    public LambdaTask(ObjectTypeSerializer serializer) {
        super(0);
        this.kind = 19;
        this.second = "kotlin.Unit";
        this.first = serializer;
    }

    /**
     * The argument order is crossed: second comes before kind and first after it. Callers must
     * pass them in that order for the casts in invoke to match.
     */
    public LambdaTask(Object second, int kind, Object first) {
        super(0);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the branches that produce no result.
        Unit unit = Unit.INSTANCE;
        Object firstValue = this.first;
        Object second = this.second;
        switch (this.kind) {
            // Looks up the owner's value for the local key and stores it in the ref held by
            // second, so the caller reads the outcome from the ref rather than from the return
            // value.
            case 0: {
                LocalKey key = Owners.local;
                ((Ref.ObjectRef) second).element = NodeKt.requireOwner((OwnerRef) firstValue, key);
                return unit;
            }
            case 1: {
                Context context = (Context) second;
                SettingsManager.applyOption(context, (SettingOption) firstValue);
                SettingsManager.updateOption(context, SettingsManager.getConfig(context).getOption());
                UpdateNotifier.notifyUpdate();
                return unit;
            }
            // Returns the given bounds when present; otherwise a rectangle at origin 0 sized to
            // the attached coordinates, or null when the coordinates are detached.
            case 2: {
                Object result = null;
                Bounds bounds = (Bounds) second;
                if (bounds == null) {
                    Coordinates coordinates = (Coordinates) firstValue;
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        result = Ui.rectOf(0L, SizeUtils.toSize(coordinates.getSize()));
                    }
                } else {
                    result = bounds;
                }
                return result;
            }
            case 3: {
                // Walks the semantics nodes from tail to head and merges them into one configuration.
                NodeChain chain = ((LayoutNode) firstValue).nodes;
                // The head's aggregate child kind set tells whether any node in the chain carries
                // bit 8; if none does, the whole walk is skipped and nothing is merged.
                if ((((NodeBase) chain.head).aggregateChildKindSet & 8) != 0) {
                    // Moves from tail to head through parent links and starts an inner walk only
                    // on nodes whose own kind set has bit 8.
                    for (NodeBase node = (NodeLink) chain.tail; node != null; node = node.parent) {
                        if ((node.kindSet & 8) != 0) {
                            NodeBase current = node;
                            MutableVector stack = null;
                            // current is the node in hand, and stack keeps the extra matches found
                            // when a delegating node has more than one matching delegate, so the
                            // inner walk is depth-first with an explicit stack.
                            while (current != null) {
                                if (current instanceof DrawNode) {
                                    DrawNode drawNode = (DrawNode) current;
                                    boolean needs = drawNode.shouldClearDescendants();
                                    Ref.ObjectRef configRef = (Ref.ObjectRef) second;
                                    // A node that clears descendants puts a fresh Flags with
                                    // enabled set into the ref, which drops whatever the tail-side
                                    // nodes had already merged.
                                    if (needs) {
                                        Flags flags = new Flags();
                                        configRef.element = flags;
                                        flags.enabled = true;
                                    }
                                    if (drawNode.shouldMergeDescendants()) {
                                        ((Flags) configRef.element).active = true;
                                    }
                                    // Every draw node, fresh or not, then applies its own
                                    // properties to whatever Flags the ref holds at that moment.
                                    drawNode.applyTo((Flags) configRef.element);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingNode)) {
                                    NodeBase child = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kindSet & 8) != 0) {
                                            count++;
                                            // The first matching delegate becomes current
                                            // directly; later ones, together with the first if it
                                            // is still current, are pushed so that none is lost.
                                            // Example: delegates A, B and C all match: current
                                            // becomes A, B's turn pushes A and then B, C's turn
                                            // pushes C, and current is left null.
                                            if (count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily, with room for 16
                                                    // nodes, only once a second matching delegate
                                                    // appears.
                                                    NodeBase[] items = new NodeBase[16];
                                                    stack = new MutableVector(items);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate the loop continues on it
                                    // without popping; in every other case the next node comes
                                    // from the stack, and the inner walk ends once that yields
                                    // null.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeKt.popNext(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 4: {
                // Places the delegate's coordinator using the position, z-index and optional layer
                // or layer block carried in the DrawParams.
                LayoutDelegate delegate = (LayoutDelegate) second;
                PlacementScope scope;
                NodeCoordinator parent = delegate.getCoordinator().wrappedBy;
                // Prefers the parent coordinator's placement scope; without a parent or scope it
                // takes the owner's scope, which the cast requires to be an AndroidComposeView.
                if (parent == null || (scope = parent.placementScope) == null) {
                    scope = ((AndroidComposeView) NodeOwners.getOwner(delegate.layoutNode)).getPlacementScope();
                }
                DrawParams params = (DrawParams) firstValue;
                Function1 layerBlock = params.layerBlock;
                DrawLayer layer = params.layer;
                // Three placements by priority: an explicit draw layer wins over a layer block,
                // and with neither the coordinator is placed with a null block.
                if (layer != null) {
                    Layer coordinator = delegate.getCoordinator();
                    long position = params.position;
                    float zIndex = params.zIndex;
                    // getClass throws NullPointerException if scope is null, before prepare can
                    // run.
                    scope.getClass();
                    // The scope is prepared for the coordinator before placing, and the position
                    // is combined with the coordinator's apparent offset through OffsetUtils.plus.
                    PlacementScope.prepare(scope, coordinator);
                    long offset = coordinator.apparentOffset;
                    coordinator.placeWithLayer(OffsetUtils.plus(position, offset), zIndex, layer);
                } else if (layerBlock == null) {
                    PlaceableNode placeable = delegate.getCoordinator();
                    long position = params.position;
                    float zIndex = params.zIndex;
                    scope.getClass();
                    PlacementScope.prepare(scope, placeable);
                    long offset = placeable.apparentOffset;
                    placeable.placeWithBlock(OffsetUtils.plus(position, offset), zIndex, null);
                } else {
                    PlaceableNode placeable = delegate.getCoordinator();
                    long position = params.position;
                    float zIndex = params.zIndex;
                    scope.getClass();
                    PlacementScope.prepare(scope, placeable);
                    long offset = placeable.apparentOffset;
                    placeable.placeWithBlock(OffsetUtils.plus(position, offset), zIndex, layerBlock);
                }
                return unit;
            }
            case 5: {
                // The coordinator is wrapped and handed to the target's callback only when a
                // callback is set; with no callback the task does nothing.
                Function1 callback = ((NodeHolder) second).target.getCallback();
                if (callback != null) {
                    NodeCoordinator coordinator = (NodeCoordinator) firstValue;
                    coordinator.getClass();
                    callback.invoke(new CoordinatorWrapper(coordinator));
                }
                return unit;
            }
            case 6:
                // Forwards the key event to the view's static handler and returns that handler's
                // result unchanged.
                return AndroidComposeView.handleKeyEvent((AndroidComposeView) second, (KeyEvent) firstValue);
            case 7: {
                // Tracks changes in the horizontal and vertical scroll handles of one node and
                // pushes them into the accessibility delegate.
                DragState dragState = (DragState) second;
                Handle horizontal = dragState.horizontal;
                Handle vertical = dragState.vertical;
                Float oldX = dragState.oldX;
                Float oldY = dragState.oldY;
                // Each delta is the handle's current value minus the last recorded one, or zero
                // when the handle or the previous value is missing. Example: oldX 10 and current
                // 25 give 15, while a first call with oldX null gives 0.
                float deltaX = (horizontal == null || oldX == null) ? 0.0f : ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue();
                float deltaY = (vertical == null || oldY == null) ? 0.0f : ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue();
                // Only a real change refreshes accessibility state; when both deltas are zero,
                // execution goes straight to recording the new values.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeId = dragState.nodeId;
                    AccessibilityDelegate delegate = (AccessibilityDelegate) firstValue;
                    int virtualId = delegate.toVirtualId(nodeId);
                    // The focused node's screen bounds are refreshed first; an
                    // IllegalStateException while computing them is swallowed, so the invalidation
                    // and range update still run.
                    ItemInfo focused = (ItemInfo) delegate.getNodes().get(delegate.focusedId);
                    if (focused != null) {
                        try {
                            AccessibilityNodeWrapper wrapper = delegate.nodeWrapper;
                            if (wrapper != null) {
                                Rect rect = delegate.getBoundsInScreen(focused);
                                wrapper.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException e) {
                            // ignore
                        }
                    }
                    delegate.view.invalidate();
                    // The ranges are stored under the virtual id, and the subtree is reported,
                    // only when that id maps to an item that has a layout node.
                    ItemInfo item = (ItemInfo) delegate.getNodes().get(virtualId);
                    if (item != null) {
                        ItemNode itemNode = item.itemNode;
                        if (itemNode != null) {
                            LayoutNode layoutNode = itemNode.node;
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.horizontalRanges.put(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.verticalRanges.put(virtualId, vertical);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // The current values are saved whether or not anything changed, so the next call
                // measures its deltas from this one.
                if (horizontal != null) {
                    dragState.oldX = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    dragState.oldY = (Float) vertical.value.invoke();
                }
                return unit;
            }
            case 8: {
                // Sends a signal carrying the event's code on the text field's channel, then
                // returns TRUE.
                Channel channel = ((TextFieldState) second).channel;
                int code = ((ChannelEvent) firstValue).code;
                channel.send(new ChannelSignal(code));
                return Boolean.TRUE;
            }
            case 9: {
                AnnotatedString text = null;
                // The width sits in the upper 32 bits of the packed size and serves below as the
                // distance threshold.
                long size = ((IntSize) ((MutableState) firstValue).getValue()).packedValue;
                TextFieldSelectionState selectionState = (TextFieldSelectionState) second;
                Offset dragPosition = selectionState.getDragPosition();
                // Both coordinates NaN: an unspecified position.
                long result = 9205357640488583168L;
                // Any missing piece (drag position, text, non-empty text, dragging handle, layout
                // holder) leaves the unspecified result in place.
                if (dragPosition != null) {
                    TextFieldState fieldState = selectionState.textFieldState;
                    if (fieldState != null) {
                        TextContent content = fieldState.textContent;
                        if (content != null) {
                            text = content.text;
                        }
                    }
                    if (text != null && text.text.length() != 0) {
                        HandleType handle = (HandleType) selectionState.draggingHandle.getValue();
                        int mapped;
                        if (handle == null) {
                            mapped = -1;
                        } else {
                            // The handle's ordinal is looked up in the mapping table; a null
                            // handle becomes -1, which skips the rest.
                            mapped = SelectionWhenMappings.BY_HANDLE_TYPE[handle.ordinal()];
                        }
                        if (mapped != -1) {
                            long packed;
                            // Mapped values 1 and 2 read the upper 32 bits of the packed
                            // selection, 3 reads the lower 32 bits, and any other value throws.
                            // Example: upper half 4 and lower half 9 give offset 4 for 1 or 2, and
                            // 9 for 3.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                long selection = selectionState.getTextValue().selection;
                                packed = selection & 4294967295L;
                            } else {
                                long selection = selectionState.getTextValue().selection;
                                packed = selection >> 32;
                            }
                            int offset = (int) packed;
                            TextFieldState layoutState = selectionState.textFieldState;
                            if (layoutState != null) {
                                TextLayoutHolder holder = layoutState.getLayoutHolder();
                                if (holder != null) {
                                    TextFieldState contentState = selectionState.textFieldState;
                                    if (contentState != null) {
                                        TextContent currentContent = contentState.textContent;
                                        if (currentContent != null) {
                                            AnnotatedString currentText = currentContent.text;
                                            if (currentText != null) {
                                                // The selection offset is mapped into transformed
                                                // text and clamped to 0..length, so an offset past
                                                // the end lands on the last position rather than
                                                // failing the line lookup.
                                                int clamped = ContextUtils.clamp(selectionState.offsetMapping.toTransformed(offset), 0, currentText.text.length());
                                                float x = Offset.xOf(holder.toLocal(dragPosition.packedValue));
                                                TextLayout layout = holder.layout;
                                                int line = layout.getLineForOffset(clamped);
                                                float left = layout.getLineLeft(line);
                                                float right = layout.getLineRight(line);
                                                // The drag x is clamped between the line's left and
                                                // right edges, ordered by min and max, so a line
                                                // whose left exceeds its right still clamps
                                                // correctly.
                                                float clampedX = ContextUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                // A zero size skips the distance check; otherwise
                                                // the drag may lie at most half the width from the
                                                // clamped x. Example: width 100 and a line spanning
                                                // 0..200: x 230 clamps to 200, a gap of 30 is not
                                                // over 50, so a point is produced; x 260 gives 60,
                                                // and the result stays unspecified.
                                                if (IntSize.isEqual(size, 0L) || !(Math.abs(x - clampedX) > ((int) (size >> 32)) / 2)) {
                                                    ParagraphInfo paragraphs = layout.paragraphs;
                                                    float top = paragraphs.getLineTop(line);
                                                    float bottom = paragraphs.getLineBottom(line);
                                                    // Vertically the point sits midway between the
                                                    // line's top and bottom; top 40 and bottom 60 give
                                                    // 50.
                                                    result = OffsetFactory.of(clampedX, ((bottom - top) / 2) + top);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(result);
            }
            case 10: {
                // Passes the record's key, data and slot to the composer with the final flag set
                // to true.
                Record record = (Record) firstValue;
                Key key = record.key;
                ((Composer) second).recordRecomposition(key, record.data, record.slot, true);
                return unit;
            }
            case 11: {
                // Visits every occupied slot of the set, eight metadata bytes per group.
                ObjectSet set = (ObjectSet) second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Groups are indexed 0..length-2 of the metadata array, so an array with fewer
                // than two longs has no group to visit and the task returns at once.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group is scanned only when this bitwise test on its metadata differs
                        // from the mask; otherwise the whole group is skipped.
                        if (((((~slots) << 7) & slots) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Groups before lastIndex yield 8 slots: the difference is negative,
                            // its complement is non-negative, and the unsigned shift gives 0. At
                            // lastIndex the difference is 0, its complement is -1, the shift gives
                            // 1, and the count is 7.
                            int count = 8 - ((~(group - lastIndex)) >>> 31);
                            for (int index = 0; index < count; index++) {
                                // A slot is visited when its low metadata byte is below 128; the
                                // 8-bit shift then brings the next slot's byte down. Elements are
                                // read at group times 8 plus the slot index.
                                if ((slots & 255) < 128) {
                                    Object element = elements[(group << 3) + index];
                                    ((Visitor) firstValue).visit(element);
                                }
                                slots >>= 8;
                            }
                            // A short count means the final group was scanned, so the walk ends
                            // there.
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (group == lastIndex) {
                            return unit;
                        }
                        group++;
                    }
                }
                return unit;
            }
            case 12: {
                // Copies styled attributes into the thumb view: index 3 as the thumb color list, 2
                // as the icon color, 0 as the text appearance resource and 1 as the text color.
                // Each plain read is preceded by requireAttribute for the same index.
                TypedArray array = (TypedArray) firstValue;
                ColorStateList thumbColor = TypedArrayUtils.requireColorStateList(array, 3);
                FastScrollerThumbView view = (FastScrollerThumbView) second;
                view.setThumbColor(thumbColor);
                TypedArrayUtils.requireAttribute(array, 2);
                view.setIconColor(array.getColor(2, 0));
                TypedArrayUtils.requireAttribute(array, 0);
                view.setTextAppearanceRes(array.getResourceId(0, 0));
                TypedArrayUtils.requireAttribute(array, 1);
                view.setTextColor(array.getColor(1, 0));
                return unit;
            }
            case 13: {
                // Copies styled attributes into the scroller view: index 2 as the icon color list,
                // 0 as the text appearance, 1 as the text color list and 3 as the text padding,
                // with requireAttribute checked before each plain read.
                TypedArray array = (TypedArray) firstValue;
                ColorStateList iconColor = TypedArrayUtils.requireColorStateList(array, 2);
                FastScrollerView view = (FastScrollerView) second;
                view.setIconColor(iconColor);
                TypedArrayUtils.requireAttribute(array, 0);
                view.setTextAppearanceRes(array.getResourceId(0, 0));
                view.setTextColor(TypedArrayUtils.requireColorStateList(array, 1));
                TypedArrayUtils.requireAttribute(array, 3);
                view.setTextPadding(array.getDimension(3, 0.0f));
                return unit;
            }
            case 14:
                // Walks the three tab positions; a tab is active when the pager's current item
                // equals its index, so current item 1 activates tab 1 and deactivates tabs 0 and
                // 2.
                for (int index = 0; index < 3; index++) {
                    boolean selected = ((PagerLayoutBinding) ((AppLockActivity) firstValue).binding.getValue()).pager.getCurrentItem() == index;
                    // Tabs are reached through the container's first child, which must be a
                    // RecyclerView; any position without a bound TabViewHolder is skipped.
                    View childAt = ((PagerHolder) second).container.getChildAt(0);
                    RecyclerView view;
                    if (childAt instanceof RecyclerView) {
                        view = (RecyclerView) childAt;
                    } else {
                        view = null;
                    }
                    RecyclerView.ViewHolder holder;
                    if (view != null) {
                        holder = view.findViewHolderForAdapterPosition(index);
                    } else {
                        holder = null;
                    }
                    RecyclerView.ViewHolder tabHolder;
                    if (holder instanceof TabViewHolder) {
                        tabHolder = (TabViewHolder) holder;
                    } else {
                        tabHolder = null;
                    }
                    if (tabHolder != null) {
                        View itemView = tabHolder.itemView;
                        // The item view is cast to SelectableTab, so each bound tab holder must
                        // carry that view type.
                        if (itemView != null) {
                            ((SelectableTab) itemView).setActive(selected);
                        }
                    }
                }
                return unit;
            case 15: {
                ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) second;
                // Export branch: first is the output stream, and second is the activity whose
                // blocked numbers are written.
                ArrayList list = BlockedNumbersUtils.getBlockedNumbers(activity);
                // An empty blocked list shows a toast and closes the stream unwritten. A null stream
                // reports a failed export.
                if (list.isEmpty()) {
                    BlockedNumbersUtils.toast(activity, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                    CloseableKt.closeFinally((OutputStream) firstValue, null);
                } else {
                    // The list is joined with commas, each number formatted by NumberFormatter,
                    // with no prefix, suffix or limit, and written as a single UTF-8 text. Two
                    // numbers a and b become a,b after formatting.
                    ResultNotifier notifier = new ResultNotifier(activity, 0);
                    ExportResult fail = ExportResult.EXPORT_FAIL;
                    OutputStream stream = (OutputStream) firstValue;
                    if (stream == null) {
                        notifier.onResult(fail);
                    } else {
                        exportBlock: {
                            Writer writer;
                            try {
                                Charset charset = Charsets.UTF_8;
                                OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                                // The 8192-character buffer is written out only when the writer is
                                // closed, which also closes the stream underneath.
                                writer = new BufferedWriter(streamWriter, 8192);
                            } catch (Exception e) {
                                break exportBlock;
                            }
                            try {
                                String joined = CollectionsKt.joinToString(list, ",", "", "", -1, "...", NumberFormatter.INSTANCE);
                                writer.write(joined);
                            } catch (Throwable e) {
                                // A failed write closes the writer with the error attached and
                                // rethrows; a rethrown Exception is caught here and reported as
                                // failure, while another Throwable propagates out of invoke.
                                try {
                                    CloseableKt.closeFinally(writer, e);
                                    throw e;
                                } catch (Exception closeError) {
                                    break exportBlock;
                                }
                            }
                            try {
                                CloseableKt.closeFinally(writer, null);
                                // Success is reported only after close succeeds, so a failure
                                // while flushing on close counts as a failed export.
                                notifier.onResult(ExportResult.EXPORT_OK);
                                return unit;
                            } catch (Exception e) {
                                // reported as a failed export below
                            }
                        }
                        // Every failure exit of the labeled block arrives here and reports the
                        // failure once.
                        notifier.onResult(fail);
                    }
                }
                return unit;
            }
            case 16: {
                // Import branch: the result starts as failure, and only a file holding at least
                // one valid number turns it into success.
                ImportResult result = ImportResult.IMPORT_FAIL;
                ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) second;
                Intrinsics.checkNotNullParameter(activity, "activity");
                String path = (String) firstValue;
                Intrinsics.checkNotNullParameter(path, "path");
                importBlock: {
                    Exception error;
                    readBlock: {
                        BufferedReader reader;
                        try {
                            File file = new File(path);
                            FileInputStream stream = new FileInputStream(file);
                            Charset charset = Charsets.UTF_8;
                            InputStreamReader streamReader = new InputStreamReader(stream, charset);
                            reader = new BufferedReader(streamReader, 8192);
                        } catch (Exception e) {
                            error = e;
                            break readBlock;
                        }
                        ArrayList numbers;
                        try {
                            // The whole file is read, trimmed and split on commas, and pieces
                            // rejected by isValidNumber are dropped; an empty piece between two
                            // commas stays only if isValidNumber accepts it.
                            String content = StringsKt.trim(TextStreamsKt.readText(reader)).toString();
                            String[] separators = {","};
                            Iterable parts = StringsKt.split(content, separators, false, 0);
                            numbers = new ArrayList<>();
                            for (Object element : parts) {
                                if (SharedUtils.isValidNumber((String) element)) {
                                    numbers.add(element);
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                CloseableKt.closeFinally(reader, e);
                                throw e;
                            } catch (Exception closeError) {
                                error = closeError;
                                break readBlock;
                            }
                        }
                        try {
                            CloseableKt.closeFinally(reader, null);
                            // Numbers are added one by one only after the reader is closed; a file
                            // with no valid number keeps the failure result without calling
                            // showError.
                            if (!numbers.isEmpty()) {
                                for (String number : (ArrayList<String>) numbers) {
                                    BlockedNumbersUtils.addBlockedNumber(activity, number);
                                }
                                result = ImportResult.IMPORT_OK;
                            }
                            break importBlock;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Open, read and close errors arrive here and are shown, and execution then
                    // continues to the toast and the refresh below.
                    BlockedNumbersUtils.showError(activity, error);
                }
                int ordinal = result.ordinal();
                int message;
                // Ordinal 0 shows no_items_found, ordinal 1 shows importing_successful, and any
                // other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    message = R.string.importing_successful;
                } else {
                    message = R.string.no_items_found;
                }
                // The toast and the view model refresh run after every import that reaches this
                // point, including failed ones.
                BlockedNumbersUtils.toast(activity, message, Toast.LENGTH_SHORT);
                ((BlockedNumbersViewModel) activity.viewModel.getValue()).refresh();
                return unit;
            }
            // Clears the state held by first; then, if the toggle reads true, it is disabled
            // before being enabled, and a false toggle is enabled directly.
            case 17: {
                ((MutableState) firstValue).setValue(null);
                ToggleState toggle = (ToggleState) second;
                if (((Boolean) toggle.state.getValue()).booleanValue()) {
                    toggle.setEnabled(false);
                }
                toggle.setEnabled(true);
                return unit;
            }
            case 18: {
                // Returns the serializer's overridden descriptor when set; otherwise builds an
                // enum descriptor named by first, with one element per enum constant. The built
                // descriptor is not stored back on the serializer here.
                EnumTypeSerializer serializer = (EnumTypeSerializer) second;
                SerialDescriptor descriptor = (SerialDescriptor) serializer.overriddenDescriptor;
                if (descriptor == null) {
                    Enum[] values = (Enum[]) serializer.values;
                    int length = values.length;
                    String serialName = (String) firstValue;
                    EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, length);
                    descriptor = enumDescriptor;
                    for (Enum value : values) {
                        // Elements are added in the order of the values array, each under its
                        // name() with the flag false.
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 19: {
                // Builds an object-kind descriptor with no type parameters under the serial name
                // held in second.
                ObjectKind objectKind = ObjectKind.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                ObjectTypeSerializer serializer = (ObjectTypeSerializer) firstValue;
                // The ArityAdapter built from 11 and the serializer supplies the builder block for
                // the descriptor.
                ArityAdapter builder = new ArityAdapter(11, serializer);
                String serialName = (String) second;
                return SharedUtils.buildDescriptor(serialName, objectKind, typeParameters, builder);
            }
            // Reads the function currently held by the state, calls it, and writes the result into
            // first; the state is read at invoke time, so a function replaced later is the one
            // that runs.
            case 20: {
                Object value = ((Function0) ((State) second).getValue()).invoke();
                ((MutableState) firstValue).setValue(value);
                return unit;
            }
            case 21: {
                // Builds a map from extra lookup names to element indexes for the descriptor,
                // filled through NameRegistry.putAlias.
                LinkedHashMap names = new LinkedHashMap<>();
                Map result = names;
                ParserContext json = (ParserContext) firstValue;
                boolean caseInsensitive = json.configuration.decodeEnumsCaseInsensitive;
                SerialDescriptor descriptor = (SerialDescriptor) second;
                // Lowercasing applies only when case-insensitive enum decoding is on and the
                // descriptor is of enum kind.
                int lowercase = caseInsensitive && Intrinsics.areEqual(descriptor.getKind(), EnumKind.INSTANCE) ? 1 : 0;
                NameRegistry.validateNaming(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList aliases = new ArrayList();
                    for (Object element : annotations) {
                        if (element instanceof AliasAnnotation) {
                            aliases.add(element);
                        }
                    }
                    // Aliases are used only when exactly one alias annotation is present on the
                    // element; none or several are ignored.
                    AliasAnnotation alias = (AliasAnnotation) (aliases.size() == 1 ? aliases.get(0) : null);
                    if (alias != null) {
                        String[] aliasNames = alias.names();
                        if (aliasNames != null) {
                            for (String element : aliasNames) {
                                if (lowercase != 0) {
                                    String lowered = element.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                                    element = lowered;
                                }
                                NameRegistry.putAlias(names, descriptor, element, index);
                            }
                        }
                    }
                    String elementName;
                    // Element names enter the map only in lowercase mode. Example: enum element
                    // Red with alias RED_ALT maps both red_alt and red to index 0, while outside
                    // that mode only RED_ALT is added.
                    if (lowercase != 0) {
                        elementName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    } else {
                        elementName = null;
                    }
                    if (elementName != null) {
                        NameRegistry.putAlias(names, descriptor, elementName, index);
                    }
                }
                // An empty result is replaced by the shared empty map.
                if (result.isEmpty()) {
                    result = MapsKt.emptyMap();
                }
                return result;
            }
            // Reports false to the callback before dismissing the dialog, so the callback runs
            // while the dialog is still showing.
            case 22: {
                ((Function1) second).invoke(Boolean.FALSE);
                ((ViewEventSource) firstValue).dialog.dismiss();
                return unit;
            }
            case 23: {
                // The ids are collected into a set, so duplicates collapse, and the set replaces
                // the state's value; the capacity hint falls back to 10 when the flow's size is
                // not known.
                Iterable records = (ItemFlow) firstValue;
                int capacity = CollectionsKt.collectionSizeOrDefault(records, 10);
                ArrayList ids = new ArrayList(capacity);
                for (RecordId recordId : (Iterable<RecordId>) records) {
                    ids.add(Long.valueOf(recordId.id));
                }
                Set idSet = CollectionsKt.toSet(ids);
                ((MutableState) second).setValue(idSet);
                return unit;
            }
            case 24: {
                MutableState selection = (MutableState) second;
                // Adds the record's id to the current set and stores the new set; adding an id
                // that is already present leaves the contents unchanged. The branch returns TRUE.
                Set updated = SetsKt.plus((Set) selection.getValue(), ((RecordId) firstValue).id);
                selection.setValue(updated);
                return Boolean.TRUE;
            }
            // Marks the swipe view handled before running the action, so the flag is already set
            // while the action runs.
            case 25: {
                ((SwipeActionView) second).handled = true;
                ((Function0) firstValue).invoke();
                return unit;
            }
            case 26: {
                AppConfig baseConfig = (AppConfig) second;
                Intrinsics.checkNotNullParameter(baseConfig, "baseConfig");
                Context context = (Context) firstValue;
                Intrinsics.checkNotNullParameter(context, "context");
                // Nothing happens unless the stored flag says a modified app icon is in use.
                if (baseConfig.prefs.getBoolean("is_using_modified_app_icon", false)) {
                    Activity activity = ContextUtils.getActivity(context);
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    // A missing icon id extra becomes an empty list, which makes the size check
                    // below return early.
                    Collection iconIds = activity.getIntent().getIntegerArrayListExtra("app_icon_ids");
                    if (iconIds == null) {
                        iconIds = EmptyList.INSTANCE;
                    }
                    ArrayList icons = new ArrayList(iconIds);
                    int iconIndex = 0;
                    int iconColor = baseConfig.getAppIconColor();
                    int[] colors = context.getResources().getIntArray(R.array.md_app_icon_colors);
                    Intrinsics.checkNotNullExpressionValue(colors, "getIntArray(...)");
                    ArrayList colorList = new ArrayList();
                    ArraysKt.toCollection(colors, colorList);
                    int position = 0;
                    // Finds the first position of the current icon color in the color array; if
                    // the color is absent, the index stays 0. Example: colors c0, c1 and c2 with
                    // current color c1 give index 1.
                    for (Object element : colorList) {
                        int next = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (((Number) element).intValue() == iconColor) {
                            iconIndex = position;
                            break;
                        }
                        position = next;
                    }
                    // There must be an icon at that index, which for index 1 means at least two
                    // icon ids; otherwise nothing is set.
                    if (icons.size() - 1 < iconIndex) {
                        return unit;
                    }
                    Bitmap icon = BitmapFactory.decodeResource(context.getResources(), ((Number) icons.get(iconIndex)).intValue());
                    Activity launcherActivity = ContextUtils.getActivity(context);
                    Intrinsics.checkNotNullParameter(launcherActivity, "<this>");
                    // A missing launcher name becomes an empty label.
                    String launcherName = launcherActivity.getIntent().getStringExtra("app_launcher_name");
                    if (launcherName == null) {
                        launcherName = "";
                    }
                    int primaryColor = baseConfig.getPrimaryColor();
                    // Builds a task description from the label, the decoded icon and the primary
                    // color, and applies it to the context's activity.
                    ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(launcherName, icon, primaryColor);
                    Activity targetActivity = ContextUtils.getActivity(context);
                    targetActivity.setTaskDescription(description);
                    return unit;
                }
                return unit;
            }
            // Dispatches the event held by first to the controller's event sink.
            case 27: {
                ((ViewController) second).events.dispatch((ViewEvent) firstValue);
                return unit;
            }
            case 28: {
                ColorPickerBinding binding = (ColorPickerBinding) second;
                float[] hsv = (float[]) firstValue;
                // Sliders are updated before the preview, both from the same HSV array.
                ColorPickerUtils.updateSliders(binding, hsv);
                ColorPickerUtils.updatePreview(binding, hsv);
                return unit;
            }
            default: {
                // Any unlisted kind shows the button, marks the action done and then finishes it,
                // so done is already set while finish runs.
                MyFloatingActionButton button = (MyFloatingActionButton) second;
                Intrinsics.checkNotNullExpressionValue(button, "$this_apply");
                Ui.show(button);
                PendingAction action = (PendingAction) firstValue;
                action.done = true;
                action.finish();
                return unit;
            }
        }
    }
}
