/*
 * Imports messages from two formats. importFromUri decodes a serialized backup list and hands it
 * to ComponentHolder. importFromStream reads an XML "smses" document and writes each sms element
 * through MessageWriter, counting successes and failures for the final toast. isXmlFile reports
 * whether a URI's content begins with an XML declaration. The same five fields also serve
 * heapInsert and swapEntries, which treat the three Object fields as int arrays and the two
 * counters as a heap size and a free-handle head.
 */
package app.actions;

import app.blocking.BlockedNumber;
import app.colorpicker.MessageWriter;
import app.contacts.ContactQueries;
import app.helpers.ComponentHolder;
import app.models.MessageBackup;
import app.models.MmsBackup;
import app.models.SmsBackup;
import activities.BaseActivity;
import activities.SimpleActivity;
import helpers.SettingsManager;

import android.net.Uri;
import android.os.Build;
import android.util.Xml;
import android.widget.Toast;

import com.soltetra.sms.mms.rcs.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SmsImporter {
    /**
     * Holds a BaseActivity for importing, or the heap's values array indexed by position.
     */
    public Object activity;
    /**
     * Holds a MessageWriter, or the handle array indexed by heap position.
     */
    public Object messageStore;
    /**
     * Holds the app config, or the position array indexed by handle, whose free slots also chain
     * the free handles.
     */
    public Object settings;
    /**
     * Counts inserted messages, or the number of heap entries.
     */
    public int importedCount;
    /**
     * Counts failed elements, or the next free heap handle.
     */
    public int failedCount;

    public SmsImporter(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.messageStore = new MessageWriter(activity);
        this.settings = SettingsManager.getConfig(activity);
    }

    /**
     * Leaves every field null. The heap methods need int arrays assigned first, each of length at
     * least 1, because doubling an empty array still gives length zero.
     */
    public SmsImporter() {
    }

    public static SmsBackup parseSms(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // The parser must be on an <sms> start tag. Only attributes are read, so the parser is
        // left on that tag.
        xmlPullParser.require(XmlPullParser.START_TAG, null, "sms");
        String address = xmlPullParser.getAttributeValue(null, "address");
        Intrinsics.checkNotNullExpressionValue(address, "getAttributeValue(...)");
        String body = xmlPullParser.getAttributeValue(null, "body");
        String dateValue = xmlPullParser.getAttributeValue(null, "date");
        Intrinsics.checkNotNullExpressionValue(dateValue, "getAttributeValue(...)");
        long date = Long.parseLong(dateValue);
        String dateSentValue = xmlPullParser.getAttributeValue(null, "date_sent");
        // When "date_sent" is missing, the send time falls back to "date". A missing required
        // attribute throws, and a non-numeric one raises NumberFormatException.
        long dateSent = dateSentValue != null ? Long.parseLong(dateSentValue) : date;
        String lockedValue = xmlPullParser.getAttributeValue(null, "locked");
        Intrinsics.checkNotNullExpressionValue(lockedValue, "getAttributeValue(...)");
        int locked = Integer.parseInt(lockedValue);
        String protocol = xmlPullParser.getAttributeValue(null, "protocol");
        String readValue = xmlPullParser.getAttributeValue(null, "read");
        Intrinsics.checkNotNullExpressionValue(readValue, "getAttributeValue(...)");
        int read = Integer.parseInt(readValue);
        String statusValue = xmlPullParser.getAttributeValue(null, "status");
        Intrinsics.checkNotNullExpressionValue(statusValue, "getAttributeValue(...)");
        int status = Integer.parseInt(statusValue);
        String typeValue = xmlPullParser.getAttributeValue(null, "type");
        Intrinsics.checkNotNullExpressionValue(typeValue, "getAttributeValue(...)");
        // The subscription id is always 0 for XML imports. Body, protocol and service_center may
        // be null.
        return new SmsBackup(0L, address, body, date, dateSent, locked, protocol, read, status, Integer.parseInt(typeValue), xmlPullParser.getAttributeValue(null, "service_center"));
    }

    // Skips the current element together with all of its children
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // The parser must start on a start tag and ends on its matching end tag.
        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // For <a><b/></a> starting on a: the START of b gives depth 2, the END of b gives 1, and
        // the END of a gives 0, which ends the loop. Text events leave the depth unchanged.
        int depth = 1;
        while (depth != 0) {
            int event = xmlPullParser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    // Min-heap insert: values and handles live in parallel arrays, free handles are chained through the position array
    public final int heapInsert(int value) {
        // The two position-indexed arrays double when full. For example, length 4 holding 4
        // entries grows to 8.
        int requiredSize = this.importedCount + 1;
        int[] values = (int[]) this.activity;
        if (requiredSize > values.length) {
            int newSize = values.length * 2;
            int[] grownValues = new int[newSize];
            ArraysKt.copyInto(values, grownValues, 0, 0, values.length);
            int[] grownHandles = new int[newSize];
            ArraysKt.copyInto((int[]) this.messageStore, grownHandles, 0, 0, ((int[]) this.messageStore).length);
            this.activity = grownValues;
            this.messageStore = grownHandles;
        }
        int position = this.importedCount;
        this.importedCount = position + 1;
        int[] positions = (int[]) this.settings;
        // The free-handle head has reached the end of the array, so no free handle is left. New
        // slots hold index+1, then the copy restores the old links. Growing from 4 to 8 leaves a
        // free chain of 4→5→6→7.
        if (this.failedCount >= positions.length) {
            int newSize = positions.length * 2;
            int[] grownPositions = new int[newSize];
            int index = 0;
            while (index < newSize) {
                grownPositions[index] = index + 1;
                index++;
            }
            ArraysKt.copyInto((int[]) this.settings, grownPositions, 0, 0, ((int[]) this.settings).length);
            this.settings = grownPositions;
        }
        // Pops the head of the free list: the handle is taken, and the head moves to the link it
        // stored.
        int handle = this.failedCount;
        int[] positionsByHandle = (int[]) this.settings;
        this.failedCount = positionsByHandle[handle];
        int[] heapValues = (int[]) this.activity;
        heapValues[position] = value;
        ((int[]) this.messageStore)[position] = handle;
        positionsByHandle[handle] = position;
        // Sift up. The parent of p is ((p+1)>>1)-1, so positions 1 and 2 map to 0 and position 4
        // maps to 1. The loop stops at a parent that is less than or equal to the value, so equal
        // values do not pass each other.
        int inserted = heapValues[position];
        while (position > 0) {
            int parent = ((position + 1) >> 1) - 1;
            if (heapValues[parent] <= inserted) {
                break;
            }
            swapEntries(parent, position);
            position = parent;
        }
        // The handle stays valid while the entry moves, because swapEntries keeps the position
        // array current.
        return handle;
    }

    public final void importFromUri(Uri uri) {
        BaseActivity baseActivity = (BaseActivity) this.activity;
        BufferedInputStream bufferedInputStream;
        try {
            // A null stream fails the check and reaches the generic handler, which shows an error
            // toast.
            InputStream inputStream = baseActivity.getContentResolver().openInputStream(uri);
            Intrinsics.checkNotNull(inputStream);
            if (inputStream instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream) inputStream;
            } else {
                bufferedInputStream = new BufferedInputStream(inputStream, 8192);
            }
        } catch (SerializationException e) {
            // A SerializationException or IllegalArgumentException is reported as an invalid file
            // format; any other exception shows an error toast. The same mapping is repeated after
            // decoding and after importing.
            ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
            return;
        } catch (IllegalArgumentException e) {
            ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
            return;
        } catch (Exception e) {
            ContactQueries.showErrorToast(baseActivity, e);
            return;
        }
        List messages;
        try {
            // On a decode failure, the stream is closed with the error attached and then rethrown
            // into the same toast mapping.
            messages = MessageBackup.decodeList(bufferedInputStream);
        } catch (Throwable error) {
            try {
                CloseableKt.closeFinally(bufferedInputStream, error);
                throw error;
            } catch (SerializationException e) {
                ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
                return;
            } catch (IllegalArgumentException e) {
                ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
                return;
            } catch (Exception e) {
                ContactQueries.showErrorToast(baseActivity, e);
                return;
            }
        }
        try {
            CloseableKt.closeFinally(bufferedInputStream, null);
            // An empty backup produces a toast and imports nothing.
            if (messages.isEmpty()) {
                ContactQueries.toast(baseActivity, R.string.no_entries_for_importing, Toast.LENGTH_SHORT);
                return;
            }
            // On API 34 and newer every entry is replaced by an adapted copy
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Order is kept. An entry that is neither an SmsBackup nor an MmsBackup throws
                // NoWhenBranchMatchedException, which is reported as an error toast.
                ArrayList adaptedMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (MessageBackup message : (List<MessageBackup>) messages) {
                    MessageBackup adapted;
                    if (message instanceof SmsBackup) {
                        adapted = SmsBackup.adaptForImport((SmsBackup) message);
                    } else {
                        if (!(message instanceof MmsBackup)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        adapted = MmsBackup.adaptForImport((MmsBackup) message);
                    }
                    adaptedMessages.add(adapted);
                }
                messages = adaptedMessages;
            }
            // The instance is not stored; the message list is passed to its constructor. An
            // activity that is not a SimpleActivity throws ClassCastException, which is reported
            // as an error toast.
            new ComponentHolder((SimpleActivity) baseActivity, messages);
        } catch (SerializationException e) {
            ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
        } catch (IllegalArgumentException e) {
            ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            ContactQueries.showErrorToast(baseActivity, e);
        }
    }

    public final void importFromStream(InputStream inputStream) {
        BaseActivity baseActivity = (BaseActivity) this.activity;
        BufferedReader bufferedReader;
        try {
            // The input is always decoded as UTF-8, whatever encoding the XML declaration names.
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            bufferedReader = new BufferedReader(inputStreamReader, 8192);
        } catch (Exception e) {
            ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
            return;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(bufferedReader);
            // nextTag moves past the prolog to the first tag, which must be the "smses" root.
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "smses");
            // Depth counts the root. The loop ends at the root's end tag.
            int depth = 1;
            while (depth != 0) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                }
                // The depth has already been raised for this start tag before the branches below
                // run.
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    try {
                        // parseSms leaves the parser on the <sms> start tag, so its end tag
                        // reaches this loop and lowers the depth normally.
                        if (Intrinsics.areEqual(parser.getName(), "sms")) {
                            // The "import_sms" preference defaults to true. skipElement consumes
                            // the matching end tag, so the depth is lowered here by hand.
                            if (!((AppConfig) this.settings).prefs.getBoolean("import_sms", true)) {
                                skipElement(parser);
                                depth--;
                            } else {
                                ((MessageWriter) this.messageStore).insertSms(parseSms(parser));
                                // Counted only after insertSms returns without throwing.
                                this.importedCount++;
                            }
                        } else {
                            skipElement(parser);
                            depth--;
                        }
                    } catch (Exception e) {
                        // A failing element produces an error toast and counts one failure, and
                        // the loop continues with the next event.
                        ContactQueries.showErrorToast(baseActivity, e);
                        this.failedCount++;
                    }
                }
            }
            MessageRefresher.refresh();
        } catch (Throwable error) {
            try {
                CloseableKt.closeFinally(bufferedReader, error);
                throw error;
            } catch (Exception e) {
                ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
                return;
            }
        }
        try {
            CloseableKt.closeFinally(bufferedReader, null);
            // Some failures alongside imports show a partial-failure toast, and failures alone
            // show a failed toast. With no failures the success toast appears, even when nothing
            // was imported. The counters are not reset, so a second call on the same instance adds
            // to the earlier counts.
            int failed = this.failedCount;
            if (failed > 0 && this.importedCount > 0) {
                ContactQueries.toast(baseActivity, R.string.importing_some_entries_failed, Toast.LENGTH_SHORT);
            } else if (failed > 0) {
                ContactQueries.toast(baseActivity, R.string.importing_failed, Toast.LENGTH_SHORT);
            } else {
                ContactQueries.toast(baseActivity, R.string.importing_successful, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            ContactQueries.toast(baseActivity, R.string.invalid_file_format, Toast.LENGTH_SHORT);
        }
    }

    public final boolean isXmlFile(Uri uri) throws IOException {
        InputStream inputStream;
        boolean startsWithXml;
        try {
            // A URI that cannot be opened counts as not XML.
            inputStream = ((BaseActivity) this.activity).getContentResolver().openInputStream(uri);
        } catch (Exception unused) {
            inputStream = null;
        }
        if (inputStream == null) {
            return false;
        }
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        try {
            String line = bufferedReader.readLine();
            if (line != null) {
                // Only the first line is checked, with a case-sensitive match, so leading
                // whitespace gives false. An empty stream gives false as well.
                startsWithXml = StringsKt.startsWith(line, "<?xml", false);
            } else {
                startsWithXml = false;
            }
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                // A read error closes the reader and then propagates to the caller.
                CloseableKt.closeFinally(bufferedReader, error);
                throw rethrown;
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        return startsWithXml;
    }

    public final void swapEntries(int first, int second) {
        int[] values = (int[]) this.activity;
        int[] handles = (int[]) this.messageStore;
        int[] positions = (int[]) this.settings;
        int value = values[first];
        values[first] = values[second];
        values[second] = value;
        int handle = handles[first];
        handles[first] = handles[second];
        handles[second] = handle;
        // Positions are updated after the handle swap, so each handle maps back to its new slot.
        positions[handles[first]] = first;
        positions[handles[second]] = second;
    }
}
