/*
 * Robolectric tests that walk the settings and customization screens through their dialogs. Each
 * then checks what the choice stored in the Prefs file or AppConfig, and how later screens draw
 * it. A test builds a fresh activity, clicks a row, drives the dialog returned by
 * ShadowDialog.getLatestDialog and idles the main looper so clicks take effect. Premium rows need
 * Store.setPurchased(true), which is reset in finally so later tests start unpurchased.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.actions.AppConfig;
import app.contacts.ContactQueries;

import com.google.android.material.tabs.TabLayout;
import com.soltetra.commons.activities.AppLockActivity;
import com.soltetra.commons.activities.CustomizationActivity;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import phone.Phone;
import store.Store;

/** Colours, customization and the app password, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class ColorsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the Prefs file the app reads, so tests can seed values before building an activity
     * and check what dialogs wrote.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        Phone.register();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point and time make a tap at coordinates local to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pureRedPickedForSimOneTintsItsIconAndLeadsTheRecentColours() throws Exception {
        // Blue is seeded as the only recent colour, stored as the int's decimal string, so red can
        // be seen pushed in front of it.
        prefs.edit().putBoolean("color_sim_icons", true).putString("color_picker_recent_colors", Color.BLUE + "").apply();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        // The first SIM's colour row opens the picker, and the assertions below read the saved
        // colour at index 1 of the SIM icon colours.
        activity.findViewById(R.id.settings_color_1_holder).performClick();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View square = dialog.findViewById(R.id.color_picker_square);
        View hue = dialog.findViewById(R.id.color_picker_hue);
        // Hue 0 at the top of the strip, then full saturation and value at the square's top right.
        touch(hue, hue.getWidth() / 2f, 0);
        touch(square, square.getWidth(), 0);
        idle();
        // The hex field shows six digits, with no alpha and no leading #.
        assertEquals("FF0000", ((EditText) dialog.findViewById(R.id.color_picker_new_hex)).getText().toString());
        // The hue cursor, wider than the strip, is centred on it.
        View cursor = dialog.findViewById(R.id.color_picker_hue_cursor);
        // The tolerance is 1px because centres can fall on half pixels.
        assertEquals(hue.getLeft() + hue.getWidth() / 2f, cursor.getX() + cursor.getWidth() / 2f, 1f);
        // The positive button commits the colour to the config and to the recent list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(Color.RED, (int) AppConfig.config(app).getSimIconColors().get(1));
        // The icon tint is a SRC_ATOP filter of the colour, and PorterDuffColorFilter compares
        // equal on colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), activity.getBinding().settingsColor1Icon.getColorFilter());
        // The new colour goes to the front, and the previous first colour moves to index 1.
        assertEquals(Color.RED, (int) AppConfig.config(app).getColorPickerRecentColors().getFirst());
        assertEquals(Color.BLUE, (int) AppConfig.config(app).getColorPickerRecentColors().get(1));
    }

    @Test
    public void theThirdColourListStyleIsSavedShownAndUsedByLetterAvatars() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        // The palette is captured before the change so it can be compared after.
        java.util.List<Long> before = ContactQueries.letterBackgroundColors(app);
        activity.findViewById(R.id.settings_contact_color_list_holder).performClick();
        idle();

        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        // Four styles are offered, and the second, index 1, starts checked.
        assertEquals(4, group.getChildCount());
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        // Clicking index 2 stores 3, so the stored value is not the child index.
        group.getChildAt(2).performClick();
        idle();

        assertEquals(3, prefs.getInt("contact_color_list", 0));
        assertEquals(R.drawable.ic_color_list_ios, shadowOf(activity.getBinding().contactColorListIcon.getDrawable()).getCreatedFromResId());
        // Only a difference is checked: the avatar palette must change, whatever its new values.
        assertNotEquals(before, ContactQueries.letterBackgroundColors(app));
    }

    /** The page at the position of a pager of security tabs. */
    private static View page(ViewPager2 pager, int position) {
        // Idling a second lets the pager lay out and bind the page before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager2's first child is its inner RecyclerView. The page must already be bound, or
        // no holder is found for the position.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void enter(View page, String pin) {
        for (char digit : pin.toCharArray()) {
            // Each digit character maps to its key by its offset from '0', so the pin may hold
            // only 0 to 9.
            page.findViewById(KEYS[digit - '0']).performClick();
        }
        page.findViewById(R.id.security_confirm).performClick();
        idle();
    }

    /**
     * The keys are indexed by digit value, so their order must stay 0 through 9.
     */
    private static final int[] KEYS = {R.id.security_key_0, R.id.security_key_1, R.id.security_key_2, R.id.security_key_3,
            R.id.security_key_4, R.id.security_key_5, R.id.security_key_6, R.id.security_key_7, R.id.security_key_8, R.id.security_key_9};

    @Test
    public void aPinSetInSettingsLocksTheNextStartUntilItIsEntered() throws Exception {
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        // The SMS role is marked available and held for this test.
        roles.addAvailableRole(RoleManager.ROLE_SMS);
        roles.addHeldRole(RoleManager.ROLE_SMS);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        activity.findViewById(R.id.settings_app_password_protection_holder).performClick();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TabLayout) dialog.findViewById(R.id.security_tabs)).getTabAt(1).select();
        // Tab 1 is the PIN tab, and page 1 of the pager holds its keypad.
        View pinPage = page(dialog.findViewById(R.id.security_pager), 1);
        // The PIN is entered twice, once to set it and once to confirm it. Then protection is
        // saved with type 1.
        enter(pinPage, "1357");
        enter(pinPage, "1357");
        assertTrue(prefs.getBoolean("app_password_protection", false));
        assertEquals(1, prefs.getInt("app_protection_type", -1));
        assertTrue(activity.getBinding().settingsAppPasswordProtection.isChecked());
        // After saving, a new dialog shows the confirmation, and Phone.findText searches its views
        // for the text.
        assertNotNull(Phone.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Password protection is set up"));

        // The app starts again: the lock screen shows in place of the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With protection on, the splash screen starts AppLockActivity instead of the main screen.
        Intent lockIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), lockIntent.getComponent().getClassName());
        AppLockActivity lock = Robolectric.buildActivity(AppLockActivity.class, lockIntent).setup().get();
        // binding is lazy; page 0 of its pager holds the keypad.
        View lockPage = page(lock.binding.getValue().pager, 0);
        // A wrong PIN keeps the lock screen open and starts nothing.
        enter(lockPage, "2468");
        assertFalse(lock.isFinishing());
        assertNull(shadowOf(lock).getNextStartedActivity());

        enter(lockPage, "1357");
        assertTrue(lock.isFinishing());
        // After the right PIN the lock screen finishes and passes on an intent. A splash screen
        // built from that intent now goes to MainActivity.
        Intent next = shadowOf(lock).getNextStartedActivity();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Settings -> Customize colors (a premium row: the test records the purchase first). */
    private static CustomizationActivity openCustomization() throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        // The intent the row fired is checked and then reused to build the customization screen.
        settings.findViewById(R.id.settings_customize_colors_holder).performClick();
        idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CustomizationActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(CustomizationActivity.class, opened).setup().get();
    }

    @Test
    public void aPrimaryColourChosenInCustomizationIsSavedAndColoursTheMainToolbar() throws Exception {
        // finally resets the purchase, so a failing assertion does not leave later tests
        // purchased.
        Store.setPurchased(true);
        try {
            CustomizationActivity customization = openCustomization();

            customization.findViewById(R.id.customization_primary_color_holder).performClick();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.color_picker_new_hex)).setText("8E24AA");
            // Typing the hex alone sets the picker's colour, and the positive button saves it as
            // opaque 0xFF8E24AA.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(0xFF8E24AA, AppConfig.config(app).getPrimaryColor());

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Phone.settle();
            // The action bar draws its background drawable itself (ActionBarContainer.mBackground).
            View barView = main.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar_container);
            // The bar's background must be a plain ColorDrawable holding the primary colour.
            assertEquals(0xFF8E24AA, ((ColorDrawable) ReflectionHelpers.getField(barView, "mBackground")).getColor());
        } finally {
            Store.setPurchased(false);
        }
    }

    @Test
    public void theDarkThemeChosenInCustomizationDarkensTheDialogsAndTheStatusBar() throws Exception {
        Store.setPurchased(true);
        try {
            CustomizationActivity customization = openCustomization();
            customization.findViewById(R.id.customization_theme_holder).performClick();
            idle();
            RadioGroup themes = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
            // Index 1 of the theme list is the dark theme this test expects.
            themes.getChildAt(1).performClick();
            idle();

            // The theme list opened again is a dark dialog.
            customization.findViewById(R.id.customization_theme_holder).performClick();
            idle();
            TypedValue isLight = new TypedValue();
            ShadowDialog.getLatestDialog().getContext().getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, isLight, true);
            // isLightTheme resolves to 0 when the dialog's theme is dark.
            assertEquals(0, isLight.data);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The dark background (#2B2B2B), a shade lighter.
            assertEquals(0xFF3A3A3A, main.getWindow().getStatusBarColor());
        } finally {
            Store.setPurchased(false);
        }
    }

    @Test
    public void aChosenAppIconColourShowsInTheRecentsWithTheLauncherName() throws Exception {
        Store.setPurchased(true);
        try {
            CustomizationActivity customization = openCustomization();
            customization.findViewById(R.id.customization_app_icon_color_holder).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            ViewGroup grid = ShadowDialog.getLatestDialog().findViewById(R.id.app_icon_color_grid);
            // The grid offers 19 colour choices, and child 2 stores 0xFF8E24AA.
            assertEquals(19, grid.getChildCount());
            grid.getChildAt(2).performClick();
            idle();
            assertEquals(0xFF8E24AA, AppConfig.config(app).getAppIconColor());
            // The modified-icon flag is set along with the colour.
            assertTrue(prefs.getBoolean("is_using_modified_app_icon", false));
            // mTaskDescription is the TaskDescription last set on the activity, read here by
            // reflection.
            ActivityManager.TaskDescription recents = ReflectionHelpers.getField(customization, "mTaskDescription");
            assertEquals(app.getString(R.string.app_name), recents.getLabel());
            // The pixel at 24,24 of the recents icon must carry the chosen colour.
            assertEquals(0xFF8E24AA, recents.getIcon().getPixel(24, 24));
        } finally {
            Store.setPurchased(false);
        }
    }
}
