/*
 * A single tag-dispatched wrapper. The constructor used fixes the int type and the runtime class
 * of the untyped value field, and most methods cast value to the class they need, so calling a
 * method that does not match how the instance was built throws ClassCastException. The roles here
 * are adapting platform ContentInfo and its builder, building services from dependency slots, and
 * mapping key events to integer action codes. Others are holding an observer set, storing flat
 * header name/value arrays with HTTP date parsing, wrapping a view or keyboard controller, and
 * tracking per-id PageRecords across updateEntries calls. The rest send multipart SMS from an
 * Application and encode header blocks into a ByteSink. type is final while value is not.
 */
package app.util;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.view.ContentInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import bytes.ByteSequence;
import bytes.ByteSink;
import collection.LongMap;
import compat.ContentInfoBuilderDelegate;
import compat.ContentInfoCalls;
import compat.ContentInfoDelegate;
import compat.ContentInfoHolder;
import compat.FocusRunnable;
import compat.KeyboardControllerImpl;
import connect.ConnectionReportCallbacks;
import coords.OffsetConverter;
import app.core.TaggedValueHolder;
import date.HttpDates;
import dependency.ServiceDependency;
import function.SingleArgFunction;
import holder.DependencySlots;
import hpack.HeaderField;
import hpack.HeaderTable;
import http.HeaderListBuilder;
import http.Observer;
import inputcontent.PlatformInputContent;
import key.KeyEventWrapper;
import key.KeyEvents;
import key.Keys;
import key.NativeKeys;
import legacy.InputContentRecord;
import listener.FailureListener;
import provide.ValueProvider;
import reflect.InstanceAllocator;
import reflect.InstanceConstructor;
import result.ConnectionStatus;
import sdk.SdkChecks;
import service.CompositeService;
import service.DataSource;
import service.ServiceConfig;
import service.ServiceSettings;
import service.SourceService;
import app.colorpicker.ColorPickerUtils;
import support.SupportContext;
import text.KeyMapper;
import text.KeyMappers;
import text.ShortcutKeys;
import wiring.ComponentPair;

import com.soltetra.sms.mms.rcs.messaging.SmsException;
import com.soltetra.sms.mms.rcs.receivers.SmsStatusDeliveredReceiver;
import com.soltetra.sms.mms.rcs.receivers.SmsStatusSentReceiver;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class WrappedValue
implements ContentInfoDelegate, ContentInfoBuilderDelegate, ConnectionReportCallbacks, KeyMapper, ValueProvider, InstanceConstructor
{
    public static WrappedValue sInstance;
    /**
     * Fixed at construction; get, map and toString switch on it, and the constructors set 1, 2, 5,
     * 14, 17 or 27 or take it from the caller.
     */
    public final int type;

    /**
     * Untyped payload whose runtime class must match the methods called; the header methods need a
     * String array of alternating names and values, and updateEntries needs a LongMap of
     * PageRecord.
     */
    public Object value;

    public WrappedValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void onReport(ConnectionStatus task) {
        // A status code of zero is the only success; any other code takes the failure path.
        boolean isSuccessful = task.code == 0;
        com.google.android.gms.common.internal.a_2 callback = (com.google.android.gms.common.internal.a_2) value;

        // Success hands null and callback.w to callback.a; failure reaches the FailureListener
        // held in callback.o.value only when callback.o is non-null, and is dropped otherwise.
        if (isSuccessful) {
            callback.a(null, callback.w);
        } else if (callback.o != null) {
            ((FailureListener) callback.o.value).onFailure(task);
        }
    }

    @Override
    public ClipData getClip() {
        // Getters like this need a type-2 instance holding a ContentInfo, while the setters need a
        // type-1 instance holding a ContentInfo.Builder.
        return ((ContentInfo) value).getClip();
    }

    @Override
    public ContentInfoHolder build() {
        // Wraps the built ContentInfo in a new type-2 instance, so the returned holder supports
        // the getters rather than the builder setters.
        return new ContentInfoHolder(new WrappedValue(((ContentInfo.Builder) value).build()));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) value, bundle);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public Object get() {
        // Type 24 reads a two-slot ComponentPair; every other type reads seven DependencySlots.
        switch (type) {
            case 24 -> {
                ComponentPair pair = (ComponentPair) value;
                DataSource dataSource = (DataSource) pair.first;
                SupportContext supportContext = (SupportContext) pair.second;

                return new SourceService(dataSource, supportContext);
            }
            default -> {
                DependencySlots slots = (DependencySlots) value;
                ServiceDependency firstDependency = (ServiceDependency) slots.first;
                // Slot order differs from constructor order: the dependencies from slots one to
                // four are passed first, then config, settings and support context from slots five
                // to seven.
                ServiceConfig config = (ServiceConfig) slots.fifth;
                ServiceSettings settings = (ServiceSettings) slots.sixth;
                ServiceDependency secondDependency = (ServiceDependency) slots.second;
                ServiceDependency thirdDependency = (ServiceDependency) slots.third;
                ServiceDependency fourthDependency = (ServiceDependency) slots.fourth;
                SupportContext supportContext = (SupportContext) slots.seventh;

                return new CompositeService(firstDependency, secondDependency, thirdDependency, fourthDependency, config, settings, supportContext);
            }
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) value;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) value, uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public int map(KeyEvent event) {
        // Returns an integer action code, with 0 meaning unhandled; type 22 uses value as a
        // predicate for the shortcut modifier, and any other type checks fixed modifier
        // combinations before delegating to the KeyMapper in value.
        switch (type) {
            case 22 -> {
                KeyEventWrapper wrapped = new KeyEventWrapper(event);
                SingleArgFunction shortcutPressed = (SingleArgFunction) value;
                // Shortcut plus Shift is tested before shortcut alone, so Shift+shortcut+Z returns
                // 47, the same code as shortcut+Y, instead of the 46 that shortcut+Z gives below;
                // any other key with this combination returns 0 without reaching later branches.
                if (((Boolean) shortcutPressed.invoke(wrapped)).booleanValue() && event.isShiftPressed()) {
                    // Shortcut modifier + Shift + ...
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.Z)) {
                        return 47;
                    }

                    return 0;
                } else if (((Boolean) shortcutPressed.invoke(new KeyEventWrapper(event))).booleanValue()) {
                    // Shortcut modifier + ...
                    long keyCode = KeyEvents.keyOf(event);

                    // C and INSERT give the same code as the COPY key in the plain branch, V the
                    // same as PASTE and X the same as CUT.
                    if (Keys.equal(keyCode, ShortcutKeys.C)
                            || Keys.equal(keyCode, ShortcutKeys.INSERT)) {
                        return 17;
                    } else if (Keys.equal(keyCode, ShortcutKeys.V)) {
                        return 18;
                    } else if (Keys.equal(keyCode, ShortcutKeys.X)) {
                        return 19;
                    } else if (Keys.equal(keyCode, ShortcutKeys.A)) {
                        return 26;
                    } else if (Keys.equal(keyCode, ShortcutKeys.Y)) {
                        return 47;
                    } else if (Keys.equal(keyCode, ShortcutKeys.Z)) {
                        return 46;
                    }

                    return 0;
                } else if (event.isCtrlPressed()) {
                    // Ctrl without the shortcut modifier is swallowed: every key returns 0 here,
                    // so the plain-key branch below never sees it.
                    return 0;
                } else if (event.isShiftPressed()) {
                    // Shift alone maps navigation keys to codes distinct from their plain
                    // versions, and Shift+INSERT returns 18 like shortcut+V.
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.LEFT)) {
                        return 27;
                    } else if (Keys.equal(keyCode, ShortcutKeys.RIGHT)) {
                        return 28;
                    } else if (Keys.equal(keyCode, ShortcutKeys.UP)) {
                        return 29;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DOWN)) {
                        return 30;
                    } else if (Keys.equal(keyCode, ShortcutKeys.PAGE_UP)) {
                        return 31;
                    } else if (Keys.equal(keyCode, ShortcutKeys.PAGE_DOWN)) {
                        return 32;
                    } else if (Keys.equal(keyCode, ShortcutKeys.HOME)) {
                        return 39;
                    } else if (Keys.equal(keyCode, ShortcutKeys.END)) {
                        return 40;
                    } else if (Keys.equal(keyCode, ShortcutKeys.INSERT)) {
                        return 18;
                    }

                    return 0;
                } else {
                    // No recognized modifier: plain navigation, editing and clipboard keys.
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.LEFT)) {
                        return 1;
                    } else if (Keys.equal(keyCode, ShortcutKeys.RIGHT)) {
                        return 2;
                    } else if (Keys.equal(keyCode, ShortcutKeys.UP)) {
                        return 11;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DOWN)) {
                        return 12;
                    } else if (Keys.equal(keyCode, ShortcutKeys.PAGE_UP)) {
                        return 13;
                    } else if (Keys.equal(keyCode, ShortcutKeys.PAGE_DOWN)) {
                        return 14;
                    } else if (Keys.equal(keyCode, ShortcutKeys.HOME)) {
                        return 7;
                    } else if (Keys.equal(keyCode, ShortcutKeys.END)) {
                        return 8;
                    } else if (Keys.equal(keyCode, ShortcutKeys.ENTER)) {
                        return 44;
                    } else if (Keys.equal(keyCode, ShortcutKeys.BACKSPACE)) {
                        return 20;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DELETE)) {
                        return 21;
                    } else if (Keys.equal(keyCode, ShortcutKeys.PASTE)) {
                        return 18;
                    } else if (Keys.equal(keyCode, ShortcutKeys.CUT)) {
                        return 19;
                    } else if (Keys.equal(keyCode, ShortcutKeys.COPY)) {
                        return 17;
                    } else if (Keys.equal(keyCode, ShortcutKeys.TAB)) {
                        return 45;
                    }

                    return 0;
                }
            }
            default -> {
                // Handle hardware keyboard events
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.LEFT)) {
                        return 35;
                    } else if (Keys.equal(keyCode, ShortcutKeys.RIGHT)) {
                        return 36;
                    } else if (Keys.equal(keyCode, ShortcutKeys.UP)) {
                        return 38;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DOWN)) {
                        return 37;
                    }
                } else if (event.isCtrlPressed()) {
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.LEFT)) {
                        return 4;
                    } else if (Keys.equal(keyCode, ShortcutKeys.RIGHT)) {
                        return 3;
                    } else if (Keys.equal(keyCode, ShortcutKeys.UP)) {
                        return 6;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DOWN)) {
                        return 5;
                    } else if (Keys.equal(keyCode, ShortcutKeys.H)) {
                        return 20;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DELETE)) {
                        return 23;
                    } else if (Keys.equal(keyCode, ShortcutKeys.BACKSPACE)) {
                        return 22;
                    } else if (Keys.equal(keyCode, ShortcutKeys.BACKSLASH)) {
                        return 43;
                    }
                } else if (event.isShiftPressed()) {
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.HOME)) {
                        return 41;
                    } else if (Keys.equal(keyCode, ShortcutKeys.END)) {
                        return 42;
                    }
                } else if (event.isAltPressed()) {
                    long keyCode = NativeKeys.fromKeyCode(event.getKeyCode());

                    if (Keys.equal(keyCode, ShortcutKeys.BACKSPACE)) {
                        return 24;
                    } else if (Keys.equal(keyCode, ShortcutKeys.DELETE)) {
                        return 25;
                    }
                }
                // Reached only when no fixed combination matched; the delegate's result is
                // returned unchanged, 0 included.
                int keyCode = ((KeyMapper) value).map(event);

                if (keyCode != 0) {
                    return keyCode;
                }

                return 0;
            }
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) value, flags);
    }

    /**
     * value is the LinkedHashSet created by the type-16 constructor; this and containsObserver
     * both lock on this instance.
     */
    public synchronized void removeObserver(final Observer observer) {
        ((LinkedHashSet) value).remove(observer);
    }

    public WrappedValue(Context context) {
        this.type = 27;

        this.value = new TaggedValueHolder(context);
    }

    public String getHeader(String name) {
        String[] namesAndValues = (String[]) value;
        // Scans name slots from the last pair backwards, so the last occurrence wins and matching
        // ignores case: for ["Accept","a","accept","b"], getHeader("ACCEPT") returns "b"; null
        // when no name matches.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public Date getLastModified() {
        // A missing header and an empty one both yield null before any parsing.
        final String headerValue = getHeader("Last-Modified");
        if (headerValue == null) {
            return null;
        }
        if (headerValue.length() == 0) {
            return null;
        }

        ParsePosition position = new ParsePosition(0);
        Date result = ((DateFormat) HttpDates.STANDARD_FORMAT.get()).parse(headerValue, position);
        // The standard format counts only if it consumed the whole header; a partial match is
        // discarded and the fallback patterns are tried.
        if (position.getIndex() == headerValue.length()) {
            // ok STANDARD_DATE_FORMAT
        } else {
            // Fallback formats are cached lazily in the shared FORMATS array and SimpleDateFormat
            // is not thread-safe, so creation and parsing both happen under the lock on PATTERNS.
            synchronized (HttpDates.PATTERNS) {
                for (int i = 0, length = HttpDates.PATTERNS.length; i < length; i++) {
                    DateFormat dateFormat = HttpDates.FORMATS[i];
                    if (dateFormat == null) {
                        dateFormat =
                                new SimpleDateFormat(HttpDates.PATTERNS[i], Locale.US);
                        // Each fallback format is built once, with a US locale and the GMT zone,
                        // as HTTP dates are written.
                        dateFormat.setTimeZone(HttpDates.GMT);

                        HttpDates.FORMATS[i] = dateFormat;
                    }
                    position.setIndex(0);
                    result = dateFormat.parse(headerValue, position);
                    // Unlike the standard format, a fallback counts as a match once it consumed
                    // any character, even with trailing text left; the first such pattern in array
                    // order wins.
                    if (position.getIndex() != 0) {
                        // Successfully parsed date.
                        return result;
                    }
                }
            }
            // No pattern parsed anything, so the result is null.
            result = null;
        }
        return result;
    }

    public synchronized boolean containsObserver(final Observer observer) {
        return ((LinkedHashSet) value).contains(observer);
    }

    public WrappedValue(View view) {
        // On Android R and later value is a KeyboardControllerImpl bound to the view; earlier
        // versions nest a type-4 WrappedValue holding the view, whose hideKeyboard and
        // requestInputFocus cast value to View.
        this.type = 5;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            KeyboardControllerImpl controller = new KeyboardControllerImpl(4, view);
            controller.view = view;

            this.value = controller;
        } else {
            this.value = new WrappedValue(4, view);
        }
    }

    public void hideKeyboard() {
        // Needs a View in value, such as the nested type-4 instance; a null view does nothing.
        View view = (View) value;

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view
                    .getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard for the window the view is attached to.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestInputFocus() {
        View view = (View) value;
        if (view == null) {
            return;
        }

        // Picks the view to focus: the view itself when it is a text editor or in edit mode,
        // otherwise whatever already holds focus in its hierarchy, and as a last resort the root
        // content view.
        View focusView = null;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            focusView = view;

            view.requestFocus();
        } else {
            focusView = view.getRootView().findFocus();
        }

        if (focusView == null) {
            focusView = view.getRootView()
                    .findViewById(android.R.id.content);
        }

        if (focusView != null) {
            // The FocusRunnable is posted only when the chosen view's window has focus; otherwise
            // nothing is scheduled and nothing retries.
            if (focusView.hasWindowFocus()) {
                focusView.post(new FocusRunnable(focusView, 0));
            }
        }
    }

    public WrappedValue(WindowInsetsController ctrl) {
        this.type = 5;

        // Same type 5 as the View constructor, but the controller holds no view, only the insets
        // controller.
        KeyboardControllerImpl controller = new KeyboardControllerImpl(4, null);
        controller.insetsController = ctrl;

        this.value = controller;
    }

    @Override
    public Object construct() {
        Class<?> clazz = (Class<?>) value;

        try {
            // Allocates an instance of the Class held in value; any exception is wrapped in a
            // RuntimeException naming the class.
            return InstanceAllocator.INSTANCE.newInstance(clazz);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + clazz + "." +
                    " Registering an InstanceCreator or a TypeAdapter for this type," +
                    " or adding a no-args constructor may fix this problem.", e);
        }
    }

    public int size() {
        // Counts name/value pairs; integer division drops an unpaired trailing element.
        return ((String[]) value).length / 2;
    }

    public String getName(int index) {
        // Pair i keeps its name at 2i and its value at 2i+1; in a six-element array index 2 reads
        // slots 4 and 5, while index 3 or a negative index returns null.
        int nameIndex = index * 2;
        return nameIndex >= 0 && nameIndex < ((String[]) value).length ? ((String[]) value)[nameIndex] : null;
    }

    public String getValue(int index) {
        int valueIndex = index * 2 + 1;
        return valueIndex >= 0 && valueIndex < ((String[]) value).length ? ((String[]) value)[valueIndex] : null;
    }

    public WrappedValue(HeaderListBuilder headers) {
        this.type = 14;

        // Snapshots the builder's names and values into a flat array for the type-14 header
        // methods.
        this.value = headers.namesAndValues.toArray(new String[headers.namesAndValues.size()]);
    }

    public HeaderListBuilder toHeaderList() {
        // Builds a new builder filled with the pairs, the reverse of the HeaderListBuilder
        // constructor.
        HeaderListBuilder result = new HeaderListBuilder(0);
        Collections.addAll(result.namesAndValues, (String[]) value);

        return result;
    }

    public TaggedValueHolder updateEntries(final TaggedValueHolder taggedValueHolder,
                                           final OffsetSource clock) {
        // value maps entry id to the PageRecord saved by the previous call, so this method carries
        // state between calls on the same instance.
        final List entries = (List) taggedValueHolder.first;
        LongMap updated = new LongMap(entries.size());

        for (int i = 0, size = entries.size(); i < size; i++) {
            var entry = (InputEntry) entries.get(i);

            var pageRecord = (PageRecord) ((LongMap) value).get(entry.id);
            long timestamp, pageOffset;
            boolean stale;
            // Without a saved record the entry's own timestamp and offset serve as the previous
            // values and stale is false; with one, the saved raw offset is converted through
            // clock, which must also be an OffsetConverter or the cast fails.
            if (pageRecord == null) {
                timestamp = entry.timestamp;
                pageOffset = entry.offset;
                stale = false;
            } else {
                pageOffset = ((OffsetConverter) clock).convert(pageRecord.offset);
                timestamp = pageRecord.timestamp;
                stale = pageRecord.stale;
            }

            // Each change pairs the entry's current timestamp and offset with the previous values
            // chosen above.
            final EntryChange change = new EntryChange(entry.id,
                    entry.timestamp,
                    entry.offset,
                    entry.active,
                    entry.weight,
                    timestamp,
                    pageOffset,
                    stale,
                    entry.kind,
                    (ArrayList) entry.history,
                    entry.delta,
                    entry.sourceId);

            updated.put(entry.id,
                    change);

            // Only active entries keep a record, storing the unconverted raw offset with
            // entry.active, true here, as the stale flag; an inactive entry loses its record and
            // later starts again from its own values, while ids absent from this list keep theirs.
            if (entry.active) {
                ((LongMap) value).put(entry.id,
                        new PageRecord(entry.timestamp,
                                entry.active, entry.rawOffset));
            } else {
                ((LongMap) value).remove(entry.id);
            }
        }

        // The result wraps the changes keyed by id together with 1 and the input holder.
        return new TaggedValueHolder(updated,
                1, taggedValueHolder);
    }

    /**
     * Sends a multipart SMS message to the specified recipient.
     *
     * @param subscriptionId The subscription whose SMS manager sends the message.
     * @param recipient      The recipient's phone number.
     * @param text           The text message.
     * @param requestReport  Should we request a delivery report for the last part of the
     *                       message?
     * @param passthroughUri The URI set on the sent and delivery intents.
     */
    public void sendMultipartSms(final int subscriptionId,
                                 final String recipient,
                                 final String text,
                                 final boolean requestReport,
                                 final Uri passthroughUri) {
        // Every throwable, the checked SmsException included, leaves through sneakyThrow
        // unwrapped, though the method declares nothing.
        try {
            if (text.isEmpty()) {
                throw new IllegalArgumentException("SmsSender: empty text message");
            }

            // Separators are stripped before the emptiness check, so a recipient made only of
            // separators also fails.
            final String number = PhoneNumberUtils.stripSeparators(recipient);
            if (number.isEmpty()) {
                throw new SmsException(SmsException.EMPTY_DESTINATION_ADDRESS);
            }

            // The subscription's SmsManager splits the text into parts; value must be the
            // Application used below for the intents.
            final ArrayList<String> messages =
                    ColorPickerUtils.getSmsManager(subscriptionId).divideMessage(text);

            if (messages == null || messages.size() < 1) {
                throw new SmsException(SmsException.ERROR_SENDING_MESSAGE);
            }

            SmsManager smsManager =
                    ColorPickerUtils.getSmsManager(subscriptionId);

            int size = messages.size();
            ArrayList<PendingIntent> deliveryIntents = new ArrayList<PendingIntent>(size),
                    sentIntents = new ArrayList<PendingIntent>(size);

            // FLAG_MUTABLE is added only when SdkChecks requires it; FLAG_UPDATE_CURRENT lets a
            // repeated send refresh the extras of an existing PendingIntent.
            int flags = SdkChecks.requiresMutableFlag()
                    ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            for (int i = 0; i < size; i++) {
                // Intents differing only in extras resolve to the same PendingIntent, so parts
                // need distinct request codes: one part uses 0, three parts use 1, 2 and 3.
                int requestCode = (size <= 1)
                        ? 0 : (i + 1);

                Application context = (Application) value;

                // If requested, set up the delivery intent for the last message only.
                if (requestReport && (i == size - 1)) {
                    Intent intent = new Intent("com.soltetra.sms.mms.rcs.receiver.SMS_DELIVERED",
                            passthroughUri,
                            context, SmsStatusDeliveredReceiver.class);
                    intent.putExtra("subId", subscriptionId);
                    deliveryIntents.add(PendingIntent.getBroadcast(context,
                            requestCode, intent, flags));
                } else {
                    // The delivery list must match the parts list in length, so slots without a
                    // report hold null.
                    deliveryIntents.add(null);
                }

                Intent intent = new Intent("com.soltetra.sms.mms.rcs.receiver.SMS_SENT",
                        passthroughUri,
                        context,
                        SmsStatusSentReceiver.class);
                // The subscription id travels as the subId extra to the receiver.
                intent.putExtra("subId", subscriptionId);
                sentIntents.add(PendingIntent.getBroadcast(
                        context, requestCode, intent, flags));
            }
            try {
                // Any failure of the platform send is replaced by a generic SmsException without
                // the original as cause.
                smsManager.sendMultipartTextMessage(number, null, messages, sentIntents, deliveryIntents);
            } catch (Exception e) {
                throw new SmsException(SmsException.ERROR_SENDING_MESSAGE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void writeHeaders(ArrayList<HeaderField> headers) {
        // value is the output sink; each header is written in the HPACK literal-without-indexing
        // form, with the name lowercased before lookup and output.
        ByteSink bufferedSink = (ByteSink) value;

        for (int i = 0, size = headers.size(); i < size; i++) {
            ByteSequence name = headers.get(i).name.toLowerCase();
            Integer nameIndex = (Integer) HeaderTable.NAME_INDEX.get(name);
            // Known names are written as the table index plus one under a four-bit prefix, then
            // the value length under a seven-bit prefix with the high bit clear, so values are raw
            // rather than Huffman coded.
            if (nameIndex != null) {
                // Literal with indexed name.
                writeVarint(nameIndex + 1, 15);
                // This local shadows the field; writeVarint reads this.value, so the sink is
                // unaffected.
                ByteSequence value = headers.get(i).value;
                writeVarint(value.data.length, 127);
                // Write the header value.
                bufferedSink.write(value);
            } else {
                // Literal with literal name.
                bufferedSink.writeByte(0);
                // Unknown names: the zero byte marks a literal name, followed by its length and
                // bytes, then the value in the same way.
                writeVarint(name.data.length, 127);
                // Write the header name.
                bufferedSink.write(name);
                ByteSequence value = headers.get(i).value;
                writeVarint(value.data.length, 127);
                bufferedSink.write(value);
            }
        }
    }

    /**
     * Values below the mask fit in the first byte; otherwise that byte holds the mask and the
     * remainder follows in seven-bit groups, low group first, with the high bit set on all but the
     * last. For 300 with mask 127 the bytes are 0x7F, 0xAD, 0x01; for 20 with mask 15 they are
     * 0x0F, 0x05.
     */
    public void writeVarint(int value, int prefixMask) {
        ByteSink bufferedSink = (ByteSink) this.value;

        if (value < prefixMask) {
            bufferedSink.writeByte(value);
            return;
        }

        bufferedSink.writeByte(prefixMask);
        value -= prefixMask;

        while (value >= 0x80) {
            int b = value & 0x7f;
            bufferedSink.writeByte(b | 0x80);
            value >>>= 7;
        }

        bufferedSink.writeByte(value);
    }

    @Override
    public String toString() {
        // Only types 2 and 14 get custom text; type 14 prints one name: value line per pair, and
        // other types use Object's form.
        return switch (type) {
            case 2 -> "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            case 14 -> {
                StringBuilder result = new StringBuilder();
                for (int i = 0, size = size(); i < size; i++) {
                    result.append(getName(i))
                            .append(": ")
                            .append(getValue(i))
                            .append("\n");
                }
                yield result.toString();
            }
            default -> super.toString();
        };
    }

    public WrappedValue(final Uri contentUri,
                        final ClipDescription description,
                        final Uri linkUri) {
        this.type = 17;

        // Android N_MR1 and later use platform-backed content; older versions keep the three
        // values in a record.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new PlatformInputContent(contentUri, description, linkUri);
        } else {
            this.value = new InputContentRecord(contentUri, description, linkUri, 5);
        }
    }

    public WrappedValue(ClipData clip, int source) {
        this.type = 1;
        // Type 1 holds a ContentInfo.Builder, the target of the setter methods and build.
        this.value = ContentInfoCalls.createBuilder(clip, source);
    }

    public WrappedValue(int type) {
        this.type = type;

        // Type 8 leaves value null, 16 starts an empty observer set, 22 takes the shared default
        // mapper, and any other type starts an empty LongMap as updateEntries expects.
        switch (type) {
            case 8 -> {
            }
            case 16 -> this.value = new LinkedHashSet<>();
            case 22 -> this.value = KeyMappers.DEFAULT;
            default -> this.value = new LongMap(null);
        }
    }

    public WrappedValue(ContentInfo contentInfo) {
        this.type = 2;
        // A null ContentInfo fails here with NullPointerException rather than at a later getter.
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the erased cast performs no check,
        // so the original throwable propagates; the return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
