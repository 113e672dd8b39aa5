/*
 * Robolectric tests that drive the blocked-numbers screen end to end. Each screen is opened by
 * clicking its row in the settings and starting the activity from the intent that row fired. It is
 * then read and clicked through Compose semantics nodes gathered from every open window. Before
 * each test the database singleton is cleared, Phone is registered and Compose's main dispatcher
 * is rebound; after each test the purchase flag is cleared. Actions are followed by settle, so
 * queued work and Compose layout finish before anything is asserted.
 */
package com.soltetra.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.provider.Telephony;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.core.os.HandlerCompat;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;
import store.Store;

/** The blocked numbers screen as a user meets it, opened from the settings with the store set paid. */
@RunWith(RobolectricTestRunner.class)
public class BlockedNumbersScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the controllers of screens still alive, so open can destroy them before the next
     * one. Otherwise their windows would stay among the roots that nodes searches and add stale
     * labels.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance makes the next access open a new database instead of
        // reusing the previous test's.
        MessagesDatabase.instance = null;
        Phone.register();
        // This must run before this test composes anything, so the first frame uses the new
        // looper's Choreographer and Handler.
        rebindComposeDispatcher();
    }

    /**
     * Compose's main-thread dispatcher is made once and keeps the Choreographer and Handler of the
     * first test in this process; Robolectric makes new ones for each test, so they are handed on.
     */
    private static void rebindComposeDispatcher() throws Exception {
        // Main$delegate is the backing field of the lazy Main property. Reading it by reflection
        // does not force the dispatcher to be created.
        Field delegate = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
        delegate.setAccessible(true);
        kotlin.Lazy<?> main = (kotlin.Lazy<?>) delegate.get(null);
        // In a fresh process the dispatcher is not made yet and will bind to this test's
        // Choreographer when first used, so there is nothing to hand on.
        if (!main.isInitialized()) {
            return;
        }
        // The lazy value is a CoroutineContext whose interceptor element is the dispatcher itself.
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) ((CoroutineContext) main.getValue()).get(ContinuationInterceptor.Key);
        set(dispatcher, "choreographer", Choreographer.getInstance());
        set(dispatcher, "handler", HandlerCompat.createAsync(Looper.getMainLooper()));
        set(dispatcher.getFrameClock(), "choreographer", Choreographer.getInstance());
        // Its posts were dropped with the last test's queue: let it post again, and start it.
        set(dispatcher, "scheduledTrampolineDispatch", false);
        set(dispatcher, "scheduledFrameDispatch", false);
        // A no-op dispatch makes the dispatcher schedule its trampoline and frame callbacks again,
        // now on the new handler and choreographer.
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /**
     * Sets a field declared on the target's own class, not a superclass, whatever its visibility.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @After
    public void tearDown() {
        // Reset after each test because open sets the purchase for every screen it opens.
        Store.setPurchased(false);
    }

    @Test
    public void listsTheBlockedNumbersOrTheNotices() throws Exception {
        // Without the SMS role the screen shows the inactive notice and the prompt to become the
        // default SMS app instead of the list.
        ManageBlockedNumbersActivity screen = open();
        assertShows(screen, app.getString(R.string.blocked_numbers_inactive), true);
        assertShows(screen, app.getString(R.string.set_as_default_sms_app), true);

        // The screen is reopened after each change to the role or to the provider, so each phase
        // starts from a freshly built screen.
        holdSmsRole();
        screen = open();
        assertShows(screen, app.getString(R.string.blocked_numbers_empty), true);
        assertShows(screen, app.getString(R.string.add_a_blocked_number), true);

        // The numbers go straight into the platform's blocked-numbers provider, the store the
        // screen lists.
        block("+15550101");
        block("+15550102");
        screen = open();
        assertShows(screen, "+15550101", true);
        assertShows(screen, "+15550102", true);
        assertShows(screen, app.getString(R.string.blocked_numbers_empty), false);
    }

    @Test
    public void blockUnknownNumbersDropsTheirTexts() throws Exception {
        holdSmsRole();
        ManageBlockedNumbersActivity screen = open();
        click(screen, app.getString(R.string.block_unknown_messages));
        click(screen, app.getString(R.string.block_hidden_messages));
        // The hidden-numbers switch is stored as block_hidden_numbers in the Prefs file.
        assertTrue(app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("block_hidden_numbers", false));

        // With unknown numbers blocked, a text from a number with no contact must not reach the
        // SMS inbox.
        Phone.deliverSms("+15550999", "You won a prize");
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void addSelectAndUnblock() throws Exception {
        holdSmsRole();
        block("+15550101");
        ManageBlockedNumbersActivity screen = open();
        click(screen, app.getString(R.string.add_a_blocked_number));
        // The add dialog's field is found by its SetText action rather than by a label, then given
        // the number through that action.
        SemanticsNode field = node(screen, null, SemanticsActions.INSTANCE.getSetText());
        ((Function1) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("+15550102", List.of(), List.of()));
        click(screen, app.getString(R.string.ok));
        // The assertion expects the provider's rows in insertion order, so the added number comes
        // second.
        assertEquals(List.of("+15550101", "+15550102"), store());
        assertShows(screen, "+15550102", true);

        // A long click on a row enters selection mode with that row selected.
        act(screen, "+15550101", SemanticsActions.INSTANCE.getOnLongClick());
        assertShows(screen, "1 of 2 selected", true);
        // Back in selection mode leaves the mode and brings back the title toolbar instead of
        // closing the screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertShows(screen, app.getString(R.string.manage_blocked_numbers), true);

        act(screen, "+15550101", SemanticsActions.INSTANCE.getOnLongClick());
        // In selection mode a plain click toggles a row. Adding the second gives 2 of 2. Clicking
        // the first again drops back to 1 of 2 with just the second still selected.
        click(screen, "+15550102");
        assertShows(screen, "2 of 2 selected", true);
        click(screen, "+15550101");
        assertShows(screen, "1 of 2 selected", true);
        // Unblock acts on the selection, so +15550102 is removed and +15550101 stays in the
        // provider.
        click(screen, app.getString(R.string.unblock));
        assertEquals(List.of("+15550101"), store());
        assertShows(screen, "+15550102", false);
    }

    @Test
    public void exportAndImportFromTheMenu() throws Exception {
        holdSmsRole();
        ManageBlockedNumbersActivity screen = open();
        File exported = new File(app.getCacheDir(), "exported.txt");
        // Exporting an empty list ends in this toast after the whole name-and-picker flow has run.
        chooseFile(screen, R.string.export_blocked_numbers, exported);
        assertEquals(app.getString(R.string.no_entries_for_exporting), ShadowToast.getTextOfLatestToast());

        File file = new File(app.getCacheDir(), "numbers.txt");
        // abc is not a phone number, and the assertion below expects only the two numbers to be
        // imported.
        Files.write(file.toPath(), "+15550101,+15550102,abc".getBytes(StandardCharsets.UTF_8));
        chooseFile(screen, R.string.import_blocked_numbers, file);
        assertEquals(app.getString(R.string.importing_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("+15550101", "+15550102"), store());
        assertShows(screen, "+15550102", true);

        // The number is removed straight from the provider. The export must then hold just the
        // remaining number, with no separator or trailing newline.
        app.getContentResolver().delete(BlockedNumbers.CONTENT_URI, BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?", new String[]{"+15550102"});
        chooseFile(screen, R.string.export_blocked_numbers, exported);
        assertEquals("+15550101", new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void systemBarsTakeTheThemeBackground() throws Exception {
        // The colour is stored before the screen is built, so the screen reads it when it is
        // created.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putInt("background_color", 0xFF202124).apply();
        ManageBlockedNumbersActivity screen = open();
        assertEquals(0xFF202124, screen.getWindow().getStatusBarColor());
        assertEquals(0xFF202124, screen.getWindow().getNavigationBarColor());
    }

    /** Opens the screen from the settings' row (the screens opened before are closed). */
    private ManageBlockedNumbersActivity open() throws InterruptedException {
        // Destroying earlier screens keeps their windows out of composeRoots, where stale labels
        // would still match.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        // The purchase is set before the settings screen is built and its row is clicked.
        Store.setPurchased(true);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        Phone.settle();
        settings.get().findViewById(R.id.settings_manage_blocked_numbers_holder).performClick();
        // The intent that the row fired is reused, so the screen starts with the same extras as a
        // real launch.
        Intent intent = shadowOf(settings.get()).getNextStartedActivity();
        // The settings screen is destroyed at once, and only the blocked-numbers screen is tracked
        // in opened.
        settings.pause().stop().destroy();
        ActivityController<ManageBlockedNumbersActivity> screen = Robolectric.buildActivity(ManageBlockedNumbersActivity.class, intent).setup();
        opened.add(screen);
        settle();
        return screen.get();
    }

    private static void assertShows(Activity screen, String text, boolean shown) {
        List<String> texts = texts(screen);
        // The failure message names the text and every label shown, so a failure tells what was on
        // screen.
        assertEquals(text + " in " + texts, shown, texts.contains(text));
    }

    private void holdSmsRole() {
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        // Adds ROLE_SMS to the shadow's held roles, so RoleManager reports it as held for the rest
        // of this test.
        roles.addHeldRole(RoleManager.ROLE_SMS);
    }

    private void block(String number) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        app.getContentResolver().insert(BlockedNumbers.CONTENT_URI, values);
    }

    private List<String> store() {
        List<String> numbers = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            while (cursor.moveToNext()) {
                numbers.add(cursor.getString(0));
            }
        }
        return numbers;
    }

    /**
     * Picks the item from the overflow menu and answers the file picker with the file. Export first
     * asks for a file name: an empty one is refused, then the file's name is typed.
     */
    private void chooseFile(ManageBlockedNumbersActivity screen, int item, File file) throws InterruptedException {
        // The More options description sits on the icon's own node, and the clickable IconButton
        // is its parent.
        node(screen, app.getString(R.string.more_options), null).getParent().getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // pump runs a bounded number of tasks, because the open menu keeps posting work to the
        // main thread.
        pump();
        SemanticsNode menuItem = node(screen, app.getString(item), null);
        // This walks up from the item's text to the nearest ancestor that carries the click
        // action.
        while (!menuItem.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            menuItem = menuItem.getParent();
        }
        menuItem.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        pump();
        // Export types the name without .txt, and the picker's title must add it back: exported
        // becomes exported.txt.
        String name = file.getName().replace(".txt", "");
        if (item == R.string.export_blocked_numbers) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText field = dialog.findViewById(R.id.export_blocked_numbers_filename);
            // An empty name must leave the dialog open with the filename error set on the field.
            field.setText("");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals(app.getString(R.string.filename), String.valueOf(field.getError()));
            assertTrue(dialog.isShowing());
            field.setText(name);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (item == R.string.export_blocked_numbers) {
            assertEquals(name + ".txt", picker.getStringExtra(Intent.EXTRA_TITLE));
        }
        // The picker is answered as if the user chose this file's URI, and settle lets the import
        // or export finish.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Runs a bounded number of the main thread's tasks (an open popup keeps posting its position). */
    private static void pump() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 400 steps bound the loop even when the queue never empties. Each idle step moves the
        // clock 16ms, about one frame.
        for (int i = 0; i < 400; i++) {
            if (looper.isIdle()) {
                looper.idleFor(Duration.ofMillis(16));
            } else {
                looper.runOneTask();
            }
            // Every 50th step, the first included, lays out the Compose windows so the popup's
            // content is composed.
            if (i % 50 == 0) {
                for (ViewRootForTest root : composeRoots()) {
                    root.measureAndLayoutForTest();
                }
            }
        }
    }

    /**
     * Runs the queues, then lays out each Compose window as its next drawing would (Robolectric draws
     * nothing, and lazy lists compose their rows while laid out).
     */
    private static void settle() throws InterruptedException {
        // Two passes are run because layout in the first pass, such as a lazy list composing rows,
        // can post tasks that only the second pass runs and lays out.
        for (int pass = 0; pass < 2; pass++) {
            // The clock moves a full second, so tasks posted with delays up to a second also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Phone.settle();
            for (ViewRootForTest root : composeRoots()) {
                root.measureAndLayoutForTest();
            }
        }
    }

    private static void click(Activity screen, String label) throws InterruptedException {
        act(screen, label, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Runs the action of the node showing the label (or of its nearest ancestor that has it). */
    private static void act(Activity screen, String label, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key)
            throws InterruptedException {
        SemanticsNode node = node(screen, label, null);
        // The walk rises to the nearest ancestor that holds the action, since a label often sits
        // on a child of the clickable node.
        while (!node.getConfig().contains(key)) {
            node = node.getParent();
        }
        // The action's Boolean result is not checked; settle then lets the screen react.
        node.getConfig().get(key).getAction().invoke();
        settle();
    }

    /** The first node that shows the label (text or description), or, with a null label, that has the key. */
    private static SemanticsNode node(Activity screen, String label, SemanticsPropertyKey<?> key) {
        for (SemanticsNode node : nodes(screen)) {
            // A label must match whole. The first match in pre-order, starting from the first
            // window, is returned.
            if (label == null ? node.getConfig().contains(key) : labels(node).contains(label)) {
                return node;
            }
        }
        // The error lists every label seen, showing what was on screen.
        throw new AssertionError("no node " + label + " in " + texts(screen));
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(screen)) {
            texts.addAll(labels(node));
        }
        return texts;
    }

    private static List<String> labels(SemanticsNode node) {
        List<String> labels = new ArrayList<>();
        SemanticsProperties properties = SemanticsProperties.INSTANCE;
        // Text holds a list of AnnotatedStrings, and each one is added as plain text.
        if (node.getConfig().contains(properties.getText())) {
            for (AnnotatedString text : node.getConfig().get(properties.getText())) {
                labels.add(text.getText());
            }
        }
        if (node.getConfig().contains(properties.getContentDescription())) {
            labels.addAll(node.getConfig().get(properties.getContentDescription()));
        }
        return labels;
    }

    /** Every semantics node of the open windows (the screen's, its dialogs'). */
    private static List<SemanticsNode> nodes(Activity screen) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (ViewRootForTest root : composeRoots()) {
            // The unmerged tree keeps each Text and Icon as its own node, so labels match where
            // they sit and actions are found by walking up.
            addTree(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        }
        return nodes;
    }

    private static List<ViewRootForTest> composeRoots() {
        List<ViewRootForTest> roots = new ArrayList<>();
        // The window views include dialogs and popups as well as activity windows, which lets
        // nodes reach the add dialog and the overflow menu.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            collect(window, roots);
        }
        return roots;
    }

    private static void collect(View view, List<ViewRootForTest> roots) {
        // The search stops at a Compose root; what lies below it is read through semantics, not
        // views.
        if (view instanceof ViewRootForTest) {
            roots.add((ViewRootForTest) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), roots);
            }
        }
    }

    /**
     * In pre-order a parent is listed before its children, so node returns the outermost match.
     */
    private static void addTree(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addTree(child, nodes);
        }
    }
}
