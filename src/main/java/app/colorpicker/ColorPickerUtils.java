/*
 * Static helpers that format dates and byte counts, fetch a cached SmsManager, measure ellipsis
 * shifts in a text Layout, write a DOM tree as XML, anchor text selections and pack layout
 * constraints into a long. The constraint helpers work as one path. createConstraints and its
 * defaults variant check the bounds and call packConstraints, which asks getConstraintBits how to
 * split the bits. The offset, intersect and constrain helpers read the bounds back through
 * PackedConstraints. The color picker helpers take an HSV array with hue in degrees at index 0 and
 * fractions at indices 1 and 2, and place cursor views over the measured hue bar and picker. The
 * static fields smsManager and lastSubscriptionId are a one-entry cache that getSmsManager reads
 * and writes.
 */
package app.colorpicker;

import lambdas.CanvasRestartLambda;

import kotlinjvm.ClassRef;
import kotlin.jvm.internal.Intrinsics;
import kotlinjvm.ReflectionHelper;
import kotlin.jvm.internal.TypeIntrinsics;

import http.HttpUrl;

import kotlin.text.StringsKt;

import coroutines.CoroutineDispatcher;

import selection.AnchorLambda;
import selection.BoundaryFunction;
import selection.OffsetLambda;
import selection.SelectableInfo;
import selection.Selection;
import selection.SelectionAnchor;

import textlayout.TextLayoutResult;

import app.coroutines.work.RecomposeScope;
import app.coroutines.work.Composer;
import app.coroutines.work.MultiTaskLambda;
import runtime.IntCallback;

import selectionlayout.SingleSelectionLayout;

import serializationinternal.SerializationErrors;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.telephony.SmsManager;
import android.text.InputFilter;
import android.text.Layout;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import ui.CompositionLocals;

import encoding.Encoder;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.CoroutineContext;
import continuations.EmptyContext;
import continuations.InterceptorKey;

import app.ui.bindings.ColorPickerBinding;
import builders.MapBuilder;
import builders.SetBuilder;
import callbacks.ResultPayload;
import checks.Preconditions;
import constraints.PackedConstraints;
import contracts.SyncResult;
import coroutineimpl.BaseContinuation;
import coroutineimpl.ContinuationImpl;
import coroutinestart.LambdaContinuation;
import coroutinestart.RestrictedLambdaContinuation;
import decoding.Decoder;
import androidx.appcompat.app.AlertDialog;
import dispatch.DispatchedContinuation;
import extensions.ContextExtensions;
import textfonts.FontStyle;
import textfonts.FontWeight;
import foundation.Spacers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import immutable.ImmutableList;
import immutable.PersistentListBuilder;
import input.InputEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import persistent.PersistentList;
import persistent.PersistentVectorBuilder;
import persistent.SmallPersistentVector;
import reflect.KotlinClass;
import serialization.PolymorphicSerializer;
import app.actions.AppConfig;
import textstyle.TextDirection;
import ui.Modifier;
import viewext.ViewExtensions;
import viewutils.ImageViewExtensions;
import android.widget.EditText;
import xmldom.XmlDocument;
import xmldom.XmlElement;
import xmlnodes.XmlNode;

/**
 * Abstract base that mixes stateless static helpers with abstract callbacks for subclasses to
 * implement; it declares no instance fields.
 */
public abstract class ColorPickerUtils {
    /**
     * Today's timestamps show only the time format. Older ones use the configured date format,
     * with the year removed when yearRequired is false and the year matches, and with the time
     * added when includeTime is set.
     */
    public static String formatTimestamp(long timestamp, Context context, boolean includeTime, boolean yearRequired) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The calendar carries the timestamp only so DateFormat.format can read its fields; the
        // English locale is fixed whatever the device locale.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp);
        String dateStr;

        if (DateUtils.isToday(timestamp)) {
            String timeFormat = ContextExtensions.getTimeFormat(context);
            dateStr = DateFormat.format(timeFormat, calendar).toString();
        } else {
            String rawDateFormat = ContextExtensions.getBaseConfig(context).getDateFormat();
            // The year comparison uses Time values set in the local time zone, for the stamp and
            // for now.
            if (!yearRequired) {
                Time dateStamp = new Time();
                dateStamp.set(timestamp);

                Time nowTime = new Time();
                nowTime.set(System.currentTimeMillis());

                if (dateStamp.year == nowTime.year) {
                    // Each 'y' is removed, then whitespace, '-', '.' and '/' are trimmed from the
                    // ends in that order, so "yyyy-MM-dd" becomes "MM-dd" and "dd.MM.yyyy" becomes
                    // "dd.MM".
                    rawDateFormat = StringsKt.trim(StringsKt.trim(StringsKt.trim(StringsKt.trim(StringsKt.replace(rawDateFormat, "y", "", false)).toString(), '-'), '.'), '/');
                }
            }

            if (includeTime) {
                rawDateFormat = rawDateFormat + ", " + ContextExtensions.getTimeFormat(context);
            }

            dateStr = DateFormat.format(rawDateFormat, calendar).toString();
        }

        return dateStr;
    }

    /**
     * Scales by powers of 1024 and keeps at most one decimal, with grouping separators.
     */
    public static final String formatFileSize(long bytes) {
        // Zero and negative sizes return early, which also keeps Math.log10 away from non-positive
        // input.
        if (bytes <= 0) return "0 B";
        String[] units = new String[]{"B", "kB", "MB", "GB", "TB", "PB", "EB"};
        // The unit index is floor(log1024(bytes)); 1536 gives 1.06, so index 1, and the result is
        // "1.5 kB", while 1023 gives index 0 and "1,023 B". Long.MAX_VALUE gives 6, the last index
        // of units.
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * The result is a two-bit value. Bit 0 is set when fontWeight is at least the bold threshold
     * weight, and bit 1 when FontStyle.isSame(fontStyle, 1) holds, so both give BOLD_ITALIC.
     */
    public static final int getAndroidTypefaceStyle(FontWeight fontWeight, int fontStyle) {
        FontWeight boldThreshold = FontWeight.threshold;
        boolean isBold = Intrinsics.compare(fontWeight.weight, boldThreshold.weight) >= 0;
        boolean isItalic = FontStyle.isSame(fontStyle, 1);

        if (isItalic && isBold) {
            return Typeface.BOLD_ITALIC;
        }
        if (isBold) {
            return Typeface.BOLD;
        }
        if (isItalic) {
            return Typeface.ITALIC;
        }
        return Typeface.NORMAL;
    }

    public static final AppConfig getSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Only the application context is passed on to AppConfig, never the caller's context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new AppConfig(applicationContext);
    }

    /**
     * Returns 0 unless the line is ellipsized, left-to-right and starts left of 0. Otherwise it
     * returns how far to move it right so the kept text plus the ellipsis ends at the layout's
     * right edge, or is centred for centre alignment.
     */
    public static final float getEllipsisShiftLeft(Layout layout, int lineIndex, Paint paint) {
        float lineLeft = layout.getLineLeft(lineIndex);
        if (layout.getEllipsisCount(lineIndex) <= 0 || layout.getParagraphDirection(lineIndex) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0.0f) {
            return 0.0f;
        }

        // The ellipsis start is relative to the line, so the line start is added to get a text
        // offset.
        int lineStartLocation = layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex);
        float ellipsisLeft = layout.getPrimaryHorizontal(lineStartLocation) - lineLeft;
        float ellipsisWidth = ellipsisLeft + paint.measureText("\u2026");
        // Example: width 100, lineLeft -20, ellipsis start at x 60 and ellipsis glyph 10 wide give
        // 80 + 10 = 90, so the shift is 20 + (100 - 90) = 30, or 20 + 5 = 25 when centred.
        return Math.abs(lineLeft) + (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER ? ((layout.getWidth() - ellipsisWidth) / 2.0f) : (layout.getWidth() - ellipsisWidth));
    }

    /**
     * Mirror of getEllipsisShiftLeft for right-to-left lines that run past the layout width; the
     * result is 0 or negative, a shift to the left.
     */
    public static final float getEllipsisShiftRight(Layout layout, int lineIndex, Paint paint) {
        if (layout.getEllipsisCount(lineIndex) > 0 && layout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < layout.getLineRight(lineIndex)) {
            int lineStartLocation = layout.getLineStart(lineIndex) + layout.getEllipsisStart(lineIndex);
            float ellipsisRight = layout.getLineRight(lineIndex) - layout.getPrimaryHorizontal(lineStartLocation);
            float ellipsisWidth = ellipsisRight + paint.measureText("\u2026");
            // Example: width 100, lineRight 120, ellipsis start at x 50 and glyph 10 wide give 70
            // + 10 = 80, so the shift is (100 - 120) - (100 - 80) = -40, or -20 - 10 = -30 when
            // centred.
            return (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER ? (layout.getWidth() - layout.getLineRight(lineIndex)) - ((layout.getWidth() - ellipsisWidth) / 2.0f) : (layout.getWidth() - layout.getLineRight(lineIndex)) - (layout.getWidth() - ellipsisWidth));
        }
        return 0.0f;
    }

    public static final String formatHexColor(int color) {
        // The first character of the toHex result is dropped.
        String stripped = CommonExtensions.toHex(color).substring(1);
        Intrinsics.checkNotNullExpressionValue(stripped, "substring(...)");
        return stripped;
    }

    /**
     * Cached manager shared by all callers of getSmsManager; null until the first call.
     */
    public static SmsManager smsManager = null;
    /**
     * Subscription id the cached manager was fetched for; -1 stands for the default manager.
     */
    public static int lastSubscriptionId = -1;

    /**
     * Fetches a new manager only when nothing is cached or the id differs from the last one, so
     * repeated calls with the same id reuse the cached one.
     */
    public static final SmsManager getSmsManager(int subId) {
        if (smsManager == null || subId != lastSubscriptionId) {
            // An id of -1 clears the cache instead of looking up a subscription, so the default
            // manager is taken below.
            if (subId != -1) {
                try {
                    smsManager = SmsManager.getSmsManagerForSubscriptionId(subId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                smsManager = null;
            }
            // A failed or null per-subscription lookup falls back to the default manager, so the
            // cache is never left null after this block.
            if (smsManager == null) {
                smsManager = SmsManager.getDefault();
            }
            lastSubscriptionId = subId;
        }
        SmsManager manager = smsManager;
        Intrinsics.checkNotNull(manager);
        return manager;
    }

    public ColorPickerUtils() {
    }

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public abstract TransformationMethod applyTransformation(TransformationMethod transformationMethod);

    /**
     * Prefixes the name with "TRuntime.". On platforms before O, "TRuntime." plus a 17-character
     * name is 26 characters and is cut to its first 23.
     */
    public static String buildLogTag(String name) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String tag = "TRuntime." + name;
            // Older platforms reject log tags longer than 23 characters.
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime." + name;
    }

    public abstract Intent createIntent(Context context, Object input);

    /**
     * Returns the continuation that resumes through the context's interceptor and caches it in the
     * ContinuationImpl so later calls return the same object. Other continuation types come back
     * unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                // Any interceptor found under InterceptorKey is cast to CoroutineDispatcher, so an
                // interceptor of another type would throw ClassCastException here.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) impl.getContext().get(InterceptorKey.KEY);
                Continuation interceptedContinuation = impl;
                if (interceptor != null) {
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                    interceptedContinuation = new DispatchedContinuation(dispatcher, impl);
                }
                // With no interceptor the impl itself is cached, so the lookup is not repeated on
                // the next call.
                impl.intercepted = interceptedContinuation;
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    public abstract boolean isEnabled();

    /**
     * A fraction of 0 gives start and 1 gives stop; lerpFloat(10, 20, 0.25f) is 12.5. Fractions
     * outside 0..1 extrapolate.
     */
    public static final float lerpFloat(float start, float stop, float fraction) {
        return (1 - fraction) * start + stop * fraction;
    }

    /**
     * The step is rounded with Math.round, so lerpInt(0, 0.25f, 10) is 0 + round(2.5) = 3.
     */
    public static final int lerpInt(int start, float fraction, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public abstract void onError(Throwable throwable);

    public static void logDebug(String name, String message, Object arg) {
        String tag = buildLogTag(name);
        // The message is formatted only when the tag is loggable at that level.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message, arg));
        }
    }

    /**
     * Unlike logDebug, the message is passed through unformatted, with the exception attached.
     */
    public static void logError(String name, String message, Exception e) {
        String tag = buildLogTag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, e);
        }
    }

    /**
     * Maps hue 0..360 onto the hue bar from bottom to top and centres the hue cursor on that point
     * and over the bar's width.
     */
    public static void positionHueThumb(ColorPickerBinding colorPickerBinding, float[] hsv) {
        // With a measured height of 300, hue 180 gives 300 - 150 = 150.
        float height = colorPickerBinding.hue.getMeasuredHeight() - ((hsv[0] * colorPickerBinding.hue.getMeasuredHeight()) / 360.0f);
        // Hue 0 would land on the bottom edge, so it is moved to the top, the same place as hue
        // 360.
        if (height == colorPickerBinding.hue.getMeasuredHeight()) {
            height = 0.0f;
        }
        // The half-width difference uses integer division, so an odd width difference rounds
        // toward zero.
        colorPickerBinding.hueCursor.setX(colorPickerBinding.hue.getLeft() - ((colorPickerBinding.hueCursor.getWidth() - colorPickerBinding.hue.getWidth()) / 2));
        colorPickerBinding.hueCursor.setY((colorPickerBinding.hue.getTop() + height) - (colorPickerBinding.hueCursor.getHeight() / 2));
    }

    /**
     * Places the picker cursor so saturation runs left to right and value runs top (1) to bottom
     * (0), centred on that point.
     */
    public static final void positionSaturationThumb(ColorPickerBinding colorPickerBinding, float[] hsv) {
        float saturation = hsv[1] * colorPickerBinding.colorPicker.getMeasuredWidth();
        // Value is inverted because y grows downward; on a 200-pixel picker, value 1 gives 0 and
        // value 0.25 gives 150.
        float value = (1.0f - hsv[2]) * colorPickerBinding.colorPicker.getMeasuredHeight();
        colorPickerBinding.cursor.setX((colorPickerBinding.colorPicker.getLeft() + saturation) - (colorPickerBinding.cursor.getWidth() / 2));
        colorPickerBinding.cursor.setY((colorPickerBinding.colorPicker.getTop() + value) - (colorPickerBinding.cursor.getHeight() / 2));
    }

    public abstract Object handleEvent(InputEvent event);

    /**
     * Default returns null; the context is only checked for null. Subclasses may override it.
     */
    public SyncResult getOverlayView(Context context, Object params) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseActivityResult(Intent intent, int resultCode);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setFocusableState(boolean focusable);

    public abstract boolean shouldHandle(InputEvent event);

    /**
     * Requires max to be at least min on both axes and both mins to be at least 0. Valid bounds go
     * to packConstraints, where sizes too large for the bit split are rejected.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (!(maxWidth >= minWidth)) {
            Preconditions.throwIllegalArgument("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (!(maxHeight >= minHeight)) {
            Preconditions.throwIllegalArgument("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (minWidth >= 0 && minHeight >= 0) {
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        Preconditions.throwIllegalArgument("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        throw null;
    }

    /**
     * Mask bit 2 makes the max width Integer.MAX_VALUE and bit 8 the max height; both mins are
     * always 0.
     */
    public static long createConstraintsWithDefaults(int maxWidthValue, int maxHeightValue, int mask) {
        int maxWidth = (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidthValue;
        int maxHeight = (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeightValue;
        return createConstraints(0, maxWidth, 0, maxHeight);
    }

    /**
     * Moves both bounds by the offsets and clamps the results at 0. Example: min 10, max 50 and
     * xOffset -20 give min 0 (from -10) and max 30.
     */
    public static long offsetConstraints(long constraints, int xOffset, int yOffset) {
        int xAdjustedMin = PackedConstraints.getMinWidth(constraints) + xOffset;
        if (xAdjustedMin < 0) {
            xAdjustedMin = 0;
        }
        int xAdjustedMax = PackedConstraints.getMaxWidth(constraints);
        // A max of Integer.MAX_VALUE means unbounded and is kept as it is, so adding an offset
        // cannot overflow it.
        if (xAdjustedMax != Integer.MAX_VALUE) {
            xAdjustedMax += xOffset;
            if (xAdjustedMax < 0) {
                xAdjustedMax = 0;
            }
        }
        int yAdjustedMin = PackedConstraints.getMinHeight(constraints) + yOffset;
        if (yAdjustedMin < 0) {
            yAdjustedMin = 0;
        }
        int yAdjustedMax = PackedConstraints.getMaxHeight(constraints);
        if (yAdjustedMax != Integer.MAX_VALUE) {
            yAdjustedMax += yOffset;
            if (yAdjustedMax < 0) {
                yAdjustedMax = 0;
            }
        }
        return createConstraints(xAdjustedMin, xAdjustedMax, yAdjustedMin, yAdjustedMax);
    }

    /**
     * Mask bit 1 zeroes xOffset and bit 2 zeroes yOffset before offsetConstraints runs.
     */
    public static long offsetConstraintsWithDefaults(long constraints, int xOffset, int yOffset, int mask) {
        if ((mask & 1) != 0) {
            xOffset = 0;
        }
        if ((mask & 2) != 0) {
            yOffset = 0;
        }
        return offsetConstraints(constraints, xOffset, yOffset);
    }

    /**
     * Loads the named class and calls its no-argument constructor. A missing class becomes
     * IllegalArgumentException and any constructor failure goes to throwGlideModuleError; this
     * method never returns normally.
     */
    public static void loadGlideModule(String classNameFromManifest) {
        Class<?> cls;
        Object module;

        try {
            cls = Class.forName(classNameFromManifest);
            module = cls;

            try {
                module = cls.getDeclaredConstructor().newInstance();

            } catch (InstantiationException e) {
                throwGlideModuleError(cls, e);
                throw null;
            } catch (IllegalAccessException e) {
                throwGlideModuleError(cls, e);
                throw null;
            } catch (NoSuchMethodException e) {
                throwGlideModuleError(cls, e);
                throw null;
            } catch (InvocationTargetException e) {
                throwGlideModuleError(cls, e);
                throw null;
            }
            // Every instance that gets created ends up rejected here.
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);

        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * Always throws a RuntimeException that names the class and keeps the reflective exception as
     * its cause.
     */
    public static void throwGlideModuleError(Class<?> cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, e);
    }

    /**
     * Returns the encoded path plus the encoded query of the URL, without the fragment.
     */
    public static String getRequestPath(HttpUrl url) {
        // The search for the path's '/' starts after the scheme and "://"; for "https" that is
        // index 8, so the slashes of "://" are skipped.
        int indexOfPath = url.scheme.length() + 3;
        String urlString = url.url;
        int endIndex = urlString.indexOf('/', indexOfPath);
        // If no '/' follows the host, indexOf returns -1 and substring throws. The path runs to
        // the offset delimiterOffset returns for '?' or '#'.
        String substring = urlString.substring(endIndex, HttpUrl.delimiterOffset(urlString, "?#", endIndex, urlString.length()));
        // The query comes from encodedQuery rather than the raw string, and a '?' is added only
        // when it is non-null.
        String queryParams = url.encodedQuery();
        if (queryParams != null) {
            substring = substring + '?' + queryParams;
        }
        return substring;
    }

    /**
     * Writes the document element tree into txt as UTF-8. An IOException is caught and dropped, so
     * txt may end up holding partial output.
     */
    public static void writeXml(XmlDocument doc, ByteArrayOutputStream txt) {
        try {
            BufferedWriter writeBuffer = new BufferedWriter(new OutputStreamWriter(txt, "UTF-8"), 2048);
            writeElement(writeBuffer, doc.getDocumentElement());
            // The flush is needed because the 2048-character buffer would otherwise keep the tail
            // of the XML out of txt.
            writeBuffer.flush();
        } catch (IOException e) {
        }
    }

    /**
     * Attributes are written in NamedNodeMap order. An element with no children is written
     * self-closed with "/>".
     */
    public static void writeElement(BufferedWriter writeBuffer, Element element) throws IOException {
        writeBuffer.write('<');
        writeBuffer.write(element.getTagName());

        if (element.hasAttributes()) {
            NamedNodeMap attributeList = element.getAttributes();

            for (int i = 0; i < attributeList.getLength(); i++) {
                Attr attrName = (Attr) attributeList.item(i);
                writeBuffer.write(" " + attrName.getName());
                // Markup characters in the value are written as entities, so the output stays well formed.
                writeBuffer.write("=\"" + attrName.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                        .replace("\"", "&quot;") + '\"');
            }
        }

        // Every child node is cast to XmlElement, so a text or comment child would throw
        // ClassCastException.
        XmlElement childNode = (XmlElement) element.getFirstChild();

        if (childNode != null) {
            writeBuffer.write('>');

            while (childNode != null) {
                writeElement(writeBuffer, childNode);
                // Children are written in sibling order, each fully nested before the next.
                childNode = (XmlElement) ((XmlNode) childNode).getNextSibling();
            }
            writeBuffer.write("</");
            writeBuffer.write(element.getTagName());
            writeBuffer.write('>');
        } else {
            writeBuffer.write("/>");
        }
    }

    /**
     * Draws content behind modifier through a spacer. The changed bits record which arguments are
     * known unchanged, so the whole group can be skipped.
     */
    public static final void drawContentComposable(Modifier modifier, Function1 content, Composer composer, int changed) {
        int slotsChanged;
        composer.startRestartGroup(-932836462);
        // If bits 1 and 2 of changed are both clear, the modifier is compared now and 4 (changed)
        // or 2 (same) is stored in that slot.
        int value = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;

        if ((value & 48) == 0) {
            // The content slot is bits 16 and 32 in the same way: 32 when the instance changed, 16
            // when it did not.
            slotsChanged = composer.changedInstance(content) ? 32 : 16;
            value |= slotsChanged;
        }

        // Both arguments unchanged gives 2 | 16 = 18, and 18 & 19 == 18, so the body is skipped if
        // the composer is skipping. Any "changed" bit breaks the match.
        if ((value & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Spacers.spacer(composer, ui.DrawModifierKt.drawBehind(modifier, content));
        }

        RecomposeScope updatedScope = composer.endRestartGroup();
        if (updatedScope != null) {
            // The restart block gets the caller's original changed value, so a recomposition runs
            // the same call again.
            updatedScope.updateBlock = new CanvasRestartLambda(changed, 0, modifier, content);
        }
    }

    /**
     * Returns the largest size the other dimension can hold, given how many bits this constraint
     * takes; 100 uses the 13-bit range and allows 262142, while 40000 uses 16 bits and allows
     * 32766.
     */
    public static final int maxSizeForConstraint(int constraint) {
        if (constraint < 8191) {
            return 262142;
        }
        if (constraint < 32767) {
            return 65534;
        }
        if (constraint < 65535) {
            return 32766;
        }
        if (constraint >= 262143) {
            throw new IllegalArgumentException("Can't represent a size of " + constraint + " in Constraints");
        }
        return 8190;
    }

    /**
     * The boundary comes back as two 32-bit halves. isStart XOR crossed picks the high half;
     * otherwise the low half is used.
     */
    public static final SelectionAnchor anchorOnBoundary(SelectableInfo info, boolean crossed, boolean isStart, BoundaryFunction boundaryFunction) {
        int offset = isStart ? info.startOffset : info.endOffset;
        long range = boundaryFunction.getBoundary(info, offset);
        // Example: for the end anchor (isStart false) with crossed true, the XOR is true, so the
        // high half is used, as it is for an uncrossed start.
        long newOffset = isStart ^ crossed ? (range >> 32) : (range & 4294967295L);
        return info.anchorForOffset((int) newOffset);
    }

    /**
     * Keeps the selectableId of anchor and takes the offset and direction from newOffset.
     */
    public static final SelectionAnchor changeOffset(SelectionAnchor anchor, SelectableInfo info, int newOffset) {
        TextDirection direction = ((TextLayoutResult) info.textLayout).getBidiRunDirection(newOffset);
        long selectableId = anchor.selectableId;
        return new SelectionAnchor(direction, newOffset, selectableId);
    }

    /**
     * Both lazy values use LazyThreadSafetyMode.NONE and are computed at most once, and only on
     * paths that read them. anchorSnappedToWordBoundary depends on currentRawLine. A
     * previousOffset of -1 counts as having no previous offset.
     */
    public static SelectionAnchor updateSelectionBoundary(SingleSelectionLayout layout, SelectableInfo info, SelectionAnchor previousSelectionAnchor) {
        boolean isStartHandle = layout.isStartHandle;
        int currentRawOffset = isStartHandle ? info.startOffset : info.endOffset;
        int otherRawOffset = isStartHandle ? info.endOffset : info.startOffset;
        LazyThreadSafetyMode lazyDetermination = LazyThreadSafetyMode.NONE;

        Lazy currentRawLine = LazyKt.lazy(lazyDetermination, new OffsetLambda(info, currentRawOffset, 0));
        Lazy anchorSnappedToWordBoundary = LazyKt.lazy(lazyDetermination, new AnchorLambda(info, currentRawOffset, otherRawOffset, layout, currentRawLine));

        // A previous anchor whose selectableId is not 1 is never compared offset by offset; the
        // word-snapped anchor is used directly.
        if (1L != previousSelectionAnchor.selectableId) {
            return (SelectionAnchor) anchorSnappedToWordBoundary.getValue();
        }

        int previousRawOffset = info.previousOffset;
        // An unchanged raw offset returns previousSelectionAnchor as it is, after the final branch
        // below.
        if (currentRawOffset != previousRawOffset) {
            TextLayoutResult textLayoutResult = (TextLayoutResult) info.textLayout;
            int previousRawLine = textLayoutResult.getLineForOffset(previousRawOffset);

            // Moving to another line always snaps to word boundaries.
            if (((Number) currentRawLine.getValue()).intValue() != previousRawLine) {
                return (SelectionAnchor) anchorSnappedToWordBoundary.getValue();
            }

            int previousSelectionOffset = previousSelectionAnchor.offset;
            long previousSelectionWordBoundary = textLayoutResult.getWordBoundary(previousSelectionOffset);

            // The XOR flips the test when start lies after end. For an end handle with start
            // before end it is false, so the test is currentRawOffset > previousRawOffset; for a
            // start handle in that order it is currentRawOffset < previousRawOffset.
            if (previousRawOffset == -1 || currentRawOffset != previousRawOffset && (isStartHandle ^ (info.startOffset > info.endOffset) ? currentRawOffset < previousRawOffset : currentRawOffset > previousRawOffset)) {
                // An offset that falls inside a word, rather than on either word edge, anchors at
                // currentRawOffset.
                return previousSelectionOffset != (int) (previousSelectionWordBoundary >> 32) && previousSelectionOffset != (int) (4294967295L & previousSelectionWordBoundary) ? info.anchorForOffset(currentRawOffset) : (SelectionAnchor) anchorSnappedToWordBoundary.getValue();
            }
            // Movement in the other direction on the same line uses the raw offset without
            // snapping.
            return info.anchorForOffset(currentRawOffset);
        }
        return previousSelectionAnchor;
    }

    /**
     * Reads the string through the composition's LocalContext; the LocalConfiguration value is
     * consumed and then discarded.
     */
    public static final String getStringResource(int id, Composer composer) {
        composer.consume(CompositionLocals.getLocalConfiguration());
        Context context = (Context) composer.consume(CompositionLocals.getLocalContext());
        return context.getResources().getString(id);
    }

    public abstract void onResult(ResultPayload result);

    /**
     * Clamps a packed size into the constraint bounds, width and height separately.
     */
    public static final long constrainSize(long constraints, long size) {
        // The size packs width in the high 32 bits and height in the low 32 bits.
        int sizeWidth = (int) (size >> 32);
        int minWidth = PackedConstraints.getMinWidth(constraints);
        int maxWidth = PackedConstraints.getMaxWidth(constraints);
        int width = CommonExtensions.coerceIn(sizeWidth, minWidth, maxWidth);
        int sizeHeight = (int) (size & 4294967295L);
        int minHeight = PackedConstraints.getMinHeight(constraints);
        int maxHeight = PackedConstraints.getMaxHeight(constraints);
        return com.bumptech.glide.c_2.H(width, CommonExtensions.coerceIn(sizeHeight, minHeight, maxHeight));
    }

    public static final int constrainHeight(int height, long constraints) {
        return CommonExtensions.coerceIn(height, PackedConstraints.getMinHeight(constraints), PackedConstraints.getMaxHeight(constraints));
    }

    public static final int constrainWidth(int width, long constraints) {
        return CommonExtensions.coerceIn(width, PackedConstraints.getMinWidth(constraints), PackedConstraints.getMaxWidth(constraints));
    }

    /**
     * Moves color to the front of the stored recent-color list, keeps at most 5 entries and saves
     * them as a newline-joined string.
     */
    public static final void addRecentColor(Context context, int color) {
        LinkedList newRecentColors = ContextExtensions.getBaseConfig(context).getColorPickerRecentColors();

        // Integer.valueOf makes this remove(Object), not remove(int index), so any earlier copy of
        // the color is dropped and the list has no duplicates.
        newRecentColors.remove(Integer.valueOf(color));
        // A list of 5 or more is cut to its first 4 entries. Adding f to [a,b,c,d,e] gives
        // [f,a,b,c,d]; adding c to it gives [c,a,b,d,e] with no cut.
        if (newRecentColors.size() >= 5) {
            int startIndex = newRecentColors.size() - 4;
            newRecentColors = new LinkedList<>(CollectionsKt.dropLast(newRecentColors, startIndex));
        }
        newRecentColors.addFirst(Integer.valueOf(color));

        // joinToString is given a limit of -1, so every entry is written; apply() saves the
        // preferences asynchronously.
        ContextExtensions.getBaseConfig(context).prefs
                .edit()
                .putString("color_picker_recent_colors", CollectionsKt.joinToString(newRecentColors, "\n", "", "", -1, "...", null))
                .apply();
    }

    public static final void showKeyboardFor(AlertDialog dialog, EditText view) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");

        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);

        // The dialog must already have a window, or checkNotNull throws.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Focus is requested first; further work on the view is then deferred to its next global
        // layout.
        view.requestFocus();
        ViewExtensions.onGlobalLayout(view, new MultiTaskLambda(23, view));
    }

    /**
     * Always ends by throwing through SerializationErrors.throwSubtypeNotRegistered for the given
     * subtype name under the serializer's base class; the serializers module result is not used.
     */
    public static final void throwUnknownSubclass(PolymorphicSerializer serializer, Decoder decoder, String str) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        decoder.getSerializersModule();
        KotlinClass baseClass = serializer.baseClass;
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        SerializationErrors.throwSubtypeNotRegistered(baseClass, str);
        throw null;
    }

    /**
     * Always throws subtype-not-registered for the class of value under the serializer's base
     * class.
     */
    public static final void throwSerializationError(PolymorphicSerializer serializer, Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.getSerializersModule();
        KotlinClass baseClass = serializer.baseClass;
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        if (((ClassRef) baseClass).isInstance(value)) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        }
        // The error names the simple class name when there is one, and otherwise the class's
        // string form.
        ClassRef valueClass = ReflectionHelper.getOrCreateKotlinClass(value.getClass());
        String simpleName = valueClass.getSimpleName();
        SerializationErrors.throwSubtypeNotRegistered(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
        throw null;
    }

    /**
     * Returns an immutable set holding only element.
     */
    public static final Set singletonSet(Object element) {
        Set<Object> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    /**
     * Returns iterable itself when it already is an ImmutableList or PersistentList. It builds a
     * PersistentListBuilder, and otherwise copies the elements into a new persistent vector in
     * order.
     */
    public static final ImmutableList toImmutableList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        boolean isImmutable = iterable instanceof ImmutableList;
        PersistentList built = null;
        ImmutableList result;
        if (isImmutable) {
            result = (ImmutableList) iterable;
        } else {
            result = null;
        }
        if (result == null) {
            if (iterable instanceof PersistentList) {
                result = (PersistentList) iterable;
            } else {
                result = null;
            }
            if (result == null) {
                PersistentListBuilder builder;
                if (iterable instanceof PersistentListBuilder) {
                    builder = (PersistentListBuilder) iterable;
                } else {
                    builder = null;
                }
                // A builder is cast to PersistentVectorBuilder before build, so other
                // PersistentListBuilder types would throw ClassCastException.
                if (builder != null) {
                    built = ((PersistentVectorBuilder) builder).build();
                }
                if (built == null) {
                    SmallPersistentVector empty = SmallPersistentVector.EMPTY;
                    Intrinsics.checkNotNullParameter(empty, "<this>");
                    // Collections are added in one addAll call; other iterables are streamed
                    // through a vector builder, so iteration happens once either way.
                    if (iterable instanceof Collection) {
                        result = empty.addAll((Collection) iterable);
                    } else {
                        PersistentVectorBuilder vectorBuilder = empty.builder();
                        CollectionsKt.toCollection(iterable, vectorBuilder);
                        result = vectorBuilder.build();
                    }
                } else {
                    result = built;
                }
            }
        }
        return result;
    }

    /**
     * Approximates the cube root of x.
     */
    public static final float fastCbrt(float x) {
        int bits = Float.floatToRawIntBits(x);
        // Initial estimate from the float bits, refined by two Newton steps.
        float guess1st = Float.intBitsToFloat((int) ((bits & 0x1ffffffffL) / 3) + 709952852);
        // Each step computes g - (g - x / g²) / 3; an exact guess stays put, as with x = 8 and g =
        // 2: 2 - (2 - 8/4) / 3 = 2.
        float guess2nd = guess1st - ((guess1st - (x / (guess1st * guess1st))) * 0.33333334f);
        float guess3rd = guess2nd - ((guess2nd - (x / (guess2nd * guess2nd))) * 0.33333334f);

        return guess3rd;
    }

    /**
     * Each bound of other is clamped into the matching min..max range of original. Example:
     * original width 10..100 and other 0..200 give 10..100; other 50..80 stays 50..80.
     */
    public static final long intersectConstraints(long original, long other) {
        int rangeMinWidth = PackedConstraints.getMinWidth(other);
        int valueMinWidth = PackedConstraints.getMinWidth(original);
        int rangeMaxWidth = PackedConstraints.getMaxWidth(original);
        int minWidth = CommonExtensions.coerceIn(rangeMinWidth, valueMinWidth, rangeMaxWidth);

        return createConstraints(minWidth, CommonExtensions.coerceIn(PackedConstraints.getMaxWidth(other), valueMinWidth, rangeMaxWidth), CommonExtensions.coerceIn(PackedConstraints.getMinHeight(other), PackedConstraints.getMinHeight(original), PackedConstraints.getMaxHeight(original)), CommonExtensions.coerceIn(PackedConstraints.getMaxHeight(other), PackedConstraints.getMinHeight(original), PackedConstraints.getMaxHeight(original)));
    }

    /**
     * Applies a new HSV color: sets the picker hue, moves only the hue cursor (the saturation
     * cursor is left where it is) and fills the preview with a stroke of radius circularRadius.
     */
    public static final void updateColorPreview(ColorPickerBinding colorPickerBinding, float[] hsv, int circularRadius, IntCallback onColorSelected) {
        float hue = hsv[0];
        colorPickerBinding.colorPicker.setHue(hue);
        positionHueThumb(colorPickerBinding, hsv);

        ImageView newColorView = colorPickerBinding.newColor;
        Intrinsics.checkNotNullExpressionValue(newColorView, "colorPickerNewColor");
        ImageViewExtensions.setFillWithStroke(newColorView, Color.HSVToColor(hsv), circularRadius);
        // The callback is called after the views are updated, with the same ARGB color as the
        // preview.
        onColorSelected.accept(Color.HSVToColor(hsv));
    }

    /**
     * Picks how many bits a dimension needs: 13, 15, 16 or 18 by range. Sizes of 262143 and up get
     * 255, so any pair that includes one fails the 31-bit check in packConstraints.
     */
    public static final int getConstraintBits(int constraint) {
        if (constraint < 8191) {
            return 13;
        }
        if (constraint < 32767) {
            return 15;
        }
        if (constraint < 65535) {
            return 16;
        }
        return constraint < 262143 ? 18 : 255;
    }

    /**
     * Packs four bounds into one long. The two low bits hold a code for the width bit split, and
     * mins and max-plus-one values go into the fields whose offsets that code sets.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded max is sized by its min instead, so Integer.MAX_VALUE alone does not force
        // the widest split.
        int maxOrMinHeight = maxHeight >= Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = getConstraintBits(maxOrMinHeight);
        int maxOrMinWidth = maxWidth >= Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = getConstraintBits(maxOrMinWidth);

        // Width 100 and height 200 take 13 + 13 bits and fit; width 40000 (16 bits) with height
        // 300000 (255) throws.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxOrMinWidth + " and height of " + maxOrMinHeight + " in Constraints");
        }
        // Max values are stored plus one, with Integer.MAX_VALUE wrapping to 0.
        int widthPlusOne = maxWidth + 1;
        // Integer.MAX_VALUE + 1 wraps negative, the sign shift gives -1 and ~(-1) is 0, so
        // unbounded is stored as 0; 100 gives 101 because the shift is 0 and ~0 keeps every bit.
        int maxWidthPlusOne = widthPlusOne & ~(widthPlusOne >> 31);

        int heightPlusOne = maxHeight + 1;
        int maxHeightPlusOne = heightPlusOne & ~(heightPlusOne >> 31);

        int minWidthCode = 0;
        if (widthBits == 13) {
            minWidthCode = 0;
        } else if (widthBits == 18) {
            minWidthCode = 3;
        } else if (widthBits == 15) {
            minWidthCode = 1;
        } else if (widthBits == 16) {
            minWidthCode = 2;
        }

        // Codes 0, 1, 2 and 3 give shifts of 0, 2, 3 and 5, so minHeight starts at bit 15, 17, 18
        // or 20 and maxHeight at bit 46, 48, 49 or 51.
        int heightWidthCombinedCode = (((minWidthCode & 2) >> 1) * 3) + ((minWidthCode & 1) << 1);

        // minWidth sits just above the 2-bit code and max width plus one starts at bit 33.
        return ((long) minWidth << 2) | (long) minWidthCode | ((long) minHeight << heightWidthCombinedCode + 15) | ((long) maxWidthPlusOne << 33) | ((long) maxHeightPlusOne << heightWidthCombinedCode + 46);
    }

    /**
     * Finishes the backing map, then returns the shared SetBuilder.EMPTY when the map is empty and
     * builder itself otherwise.
     */
    public static SetBuilder build(SetBuilder builder) {
        MapBuilder backing = builder.backing;
        backing.build();
        return backing.size <= 0 ? SetBuilder.EMPTY : builder;
    }

    /**
     * Orders null before any value; identical references, including two nulls, compare as 0
     * without calling compareTo.
     */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Wraps block as a continuation for receiver that will resume completion, without starting it.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Lambdas that are BaseContinuation create their own continuation; other function objects
        // are wrapped.
        if (block instanceof BaseContinuation) {
            BaseContinuation baseContinuation = (BaseContinuation) block;
            continuation = baseContinuation.create(receiver, completion);
        } else {
            CoroutineContext completionContext = completion.getContext();
            // Completions with the empty context get the restricted wrapper; any other context is
            // handed to LambdaContinuation.
            if (completionContext == EmptyContext.INSTANCE) {
                continuation = new RestrictedLambdaContinuation(receiver, completion, block);
            } else {
                continuation = new LambdaContinuation(completion, completionContext, block, receiver);
            }
        }
        return continuation;
    }

    /**
     * Snaps both ends of the layout's selection to the boundaries from boundaryFunction and keeps
     * the cross state in the result.
     */
    public static final Selection adjustToBoundaries(SingleSelectionLayout layout, BoundaryFunction boundaryFunction) {
        // A cross status of 1 reverses which half of each boundary anchorOnBoundary reads.
        boolean crossed = layout.getCrossStatus() == 1;

        SelectableInfo info = (SelectableInfo) layout.info;
        // Start and end are read from the same SelectableInfo, using its start and end offsets
        // respectively.
        SelectionAnchor start = anchorOnBoundary(info, crossed, true, boundaryFunction);
        SelectionAnchor end = anchorOnBoundary(info, crossed, false, boundaryFunction);

        return new Selection(start, end, crossed);
    }

}
