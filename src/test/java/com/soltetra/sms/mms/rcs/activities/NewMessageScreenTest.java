/*
 * Checks the new conversation screen against contacts added through Phone.addContact or written
 * row by row by addRaw. It covers which contacts are listed and in what order, the suggestion
 * strip, and search filtering. It also checks how a tapped contact or a typed number starts
 * ThreadActivity with that number's thread id. A last test calls the contact loader directly to
 * check how raw contacts sharing one name are merged.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionRefresh;
import app.actions.ContactsHelper;
import app.animation.ContactLoaderKt;
import app.helpers.ContextHelpers;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import phone.Phone;

/** The new conversation screen lists the phone's named contacts, filters them and opens a thread. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        ActionRefresh.listeners.clear();
        Phone.register();
    }

    /**
     * Gives the list a fixed 480 by 800 size and lays it out so RecyclerView binds rows, then
     * reads the contact name from each visible child in order.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_contact_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsNamedContactsFiltersThemAndATapOpensTheThread() throws Exception {
        // The text arrives before the contact is saved; Bob Stone is the only contact with a
        // conversation.
        Phone.deliverSms("+15550102", "See you at six");
        Phone.addContact("Bob Stone", "+15550102");
        // A contact with no name is left out of the list below.
        Phone.addContact(null, "+15550103");
        Phone.addContact("Ann Lee", "+15550101");
        // A business saved with its company and a title alone is named after the company.
        ContentValues organization = new ContentValues();
        // addRaw(null, ...) makes a raw contact with no name row, so this organization row is its
        // only naming data.
        organization.put(ContactsContract.Data.RAW_CONTACT_ID, addRaw(null, "+15550104"));
        organization.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
        organization.put(ContactsContract.CommonDataKinds.Organization.COMPANY, "Acme Dental");
        organization.put(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK);
        organization.put(ContactsContract.CommonDataKinds.Organization.TITLE, "Front desk");
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, organization);
        NewMessageActivity activity = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        Phone.settle();
        Phone.settle();
        RecyclerView list = activity.getBinding().recyclerView;
        // Listed alphabetically by shown name, and the unnamed +15550103 is absent.
        assertEquals(List.of("Acme Dental", "Ann Lee", "Bob Stone"), names(list));
        // Only Bob Stone, the contact with a conversation, appears among the suggestions.
        assertEquals(1, activity.getBinding().tabs.getChildCount());
        assertEquals("Bob Stone", ((TextView) activity.getBinding().tabs.getChildAt(0).findViewById(R.id.suggested_contact_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().hint.getVisibility());

        // The search ignores case: "sto" finds "Stone".
        activity.getBinding().searchField.setText("sto");
        assertEquals(List.of("Bob Stone"), names(list));

        // Tapping the filtered row starts the thread screen with the existing thread id of Bob's
        // number.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), started.getComponent().getClassName());
        long thread = started.getLongExtra("thread_id", 0);
        assertTrue(thread > 0);
        assertEquals(thread, ContextHelpers.getThreadIdFor(app, "+15550102"));
    }

    @Test
    public void aTypedNumberOpensItsThread() throws Exception {
        NewMessageActivity activity = Robolectric.buildActivity(NewMessageActivity.class).setup().get();
        Phone.settle();
        // With no contacts added, the start label is shown.
        assertEquals(View.VISIBLE, activity.getBinding().labelStart.getVisibility());

        activity.getBinding().searchField.setText("+15550199");
        // Pressing done with a number typed opens that number's thread, the same one the assertion
        // below looks up.
        activity.getBinding().searchField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ContextHelpers.getThreadIdFor(app, "+15550199"), started.getLongExtra("thread_id", 0));
    }

    @Test
    public void theLoaderMergesAContactWhoseNumbersAnotherOfTheSameNameHolds() {
        // The first raw contact holds +15550101 and +15550111. The second has the same name and
        // only +15550111, which the first already holds. The third has the same name and a number
        // no other holds. The loader folds the second into the first and keeps the third, so two
        // contacts come back.
        long ann = addRaw("Ann Lee", "+15550101", "+15550111");
        addRaw("Ann Lee", "+15550111");
        addRaw("Ann Lee", "+15550122");
        List<SimpleContact> loaded = new ArrayList<>();
        // The callback collects the loaded list and, as a Kotlin function, must return Unit. The
        // assertions read the list right after the call, so they depend on the callback having run
        // by then.
        ContactLoaderKt.loadContacts(new ContactsHelper(app, 13), false, contacts -> {
            loaded.addAll(contacts);
            return Unit.INSTANCE;
        });
        assertEquals(2, loaded.size());
        // The merged contact keeps the raw id of the first, the one whose numbers cover the
        // other's.
        assertEquals(ann, loaded.stream().filter(c -> c.getPhoneNumbers().size() == 2).findFirst().get().getRawId());
    }

    /** A raw contact with a name (no name row when null) and several numbers, as the contacts app stores it. */
    private long addRaw(String name, String... numbers) {
        // An empty RawContacts insert returns the new row's URI; its id ties the data rows below
        // to it.
        long rawId = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        if (name != null) {
            ContentValues row = new ContentValues();
            row.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            // The name is stored as the given name only.
            row.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, row);
        }
        // One phone data row is added for each number passed.
        for (String number : numbers) {
            ContentValues phone = new ContentValues();
            phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
            phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, phone);
        }
        return rawId;
    }
}
