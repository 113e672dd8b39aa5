package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.actions.AppConfig;
import app.contacts.ContactQueries;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

/** Colours, customization and the app password, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class ColorsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("Prefs", 0);

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        Phone.register();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pureRedPickedForSimOneTintsItsIconAndLeadsTheRecentColours() throws Exception {
        prefs.edit().putBoolean("color_sim_icons", true).putString("color_picker_recent_colors", Color.BLUE + "").apply();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        activity.findViewById(R.id.settings_color_1_holder).performClick();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View square = dialog.findViewById(R.id.color_picker_square);
        View hue = dialog.findViewById(R.id.color_picker_hue);
        // Hue 0 at the top of the strip, then full saturation and value at the square's top right.
        touch(hue, hue.getWidth() / 2f, 0);
        touch(square, square.getWidth(), 0);
        idle();
        assertEquals("FF0000", ((EditText) dialog.findViewById(R.id.color_picker_new_hex)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(Color.RED, (int) AppConfig.config(app).getSimIconColors().get(1));
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), activity.getBinding().settingsColor1Icon.getColorFilter());
        assertEquals(Color.RED, (int) AppConfig.config(app).getColorPickerRecentColors().getFirst());
        assertEquals(Color.BLUE, (int) AppConfig.config(app).getColorPickerRecentColors().get(1));
    }

    @Test
    public void theThirdColourListStyleIsSavedShownAndUsedByLetterAvatars() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Phone.settle();
        java.util.List<Long> before = ContactQueries.letterBackgroundColors(app);
        activity.findViewById(R.id.settings_contact_color_list_holder).performClick();
        idle();

        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        assertEquals(4, group.getChildCount());
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        group.getChildAt(2).performClick();
        idle();

        assertEquals(3, prefs.getInt("contact_color_list", 0));
        assertEquals(R.drawable.ic_color_list_ios, shadowOf(activity.getBinding().contactColorListIcon.getDrawable()).getCreatedFromResId());
        assertNotEquals(before, ContactQueries.letterBackgroundColors(app));
    }
}
