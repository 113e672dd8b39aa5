/*
 * One click listener type serves three unrelated jobs, selected by mode, and target, extra and
 * rawId change meaning with it. Mode 0 opens a picker dialog from the settings screen. Mode 1
 * cycles the outgoing SIM in a conversation, updates its label, tint and description, and stores
 * the chosen subscription for every recipient number. Any other mode removes a participant from a
 * conversation and refreshes it.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

import java.util.ArrayList;

import app.binding.SettingsBinding;
import app.tasks.SettingsPickerCallback;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import helpers.SettingsManager;
import app.contacts.ContactQueries;
import app.actions.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import pickers.PickerDialog;
import sim.SimCard;
import views.ViewExtensions;

public final class ThreadSimClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int rawId;
    public final Object extra;

    /**
     * Mode is the second parameter here, while the other constructor always sets mode 0.
     */
    public ThreadSimClickListener(int rawId, int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.rawId = rawId;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int rawId = this.rawId;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                SettingsActivity activity = (SettingsActivity) target;
                SettingsBinding binding = (SettingsBinding) extra;
                // rawId is passed into the picker callback together with the binding and activity,
                // and the premium flag comes from ContactQueries.
                new PickerDialog(activity, ContactQueries.isPremium(activity), new SettingsPickerCallback(binding, activity, rawId));
                return;
            case 1:
                ThreadActivity activity2 = (ThreadActivity) target;
                ArrayList numbers = (ArrayList) extra;
                ArrayList sims = activity2.availableSims;
                // Cycle to the next available SIM
                activity2.currentSimIndex = (activity2.currentSimIndex + 1) % sims.size();
                SimCard sim = (SimCard) sims.get(activity2.currentSimIndex);
                activity2.getBinding().messageHolder.selectSimNumber.setText(String.valueOf(sim.id));
                if (SettingsManager.getConfig(activity2).getColorSimIcons()) {
                    // Only SIM ids 1 to 4 have their own color entry, so any other id, such as 5,
                    // takes entry 0.
                    Object simColor = 1 <= sim.id && sim.id < 5 ? SettingsManager.getConfig(activity2).getSimIconColors().get(sim.id) : SettingsManager.getConfig(activity2).getSimIconColors().get(0);
                    Intrinsics.checkNotNull(simColor);
                    // With colored icons off, rawId itself is the tint, so in this mode it holds a
                    // color. Only the local copy is replaced, not the field.
                    rawId = ((Number) simColor).intValue();
                }
                ImageView threadSelectSimIcon = activity2.getBinding().messageHolder.selectSimIcon;
                AppUtils.tintImage(threadSelectSimIcon, rawId);
                for (String number : (Iterable<String>) numbers) {
                    AppConfig config = SettingsManager.getConfig(activity2);
                    // Each recipient number gets its own use_sim_id_ key holding the SIM's
                    // subscription id, written with apply.
                    config.prefs.edit().putInt("use_sim_id_".concat(number), sim.subscriptionId).apply();
                }
                Intrinsics.checkNotNull(view);
                ViewExtensions.performHapticFeedback(view);
                LinearLayout threadSelectSim = (LinearLayout) activity2.getBinding().messageHolder.selectSim;
                String label = sim.label;
                // The SIM label becomes both the content description and the toast text.
                threadSelectSim.setContentDescription(label);
                ContactQueries.showMessage(Toast.LENGTH_SHORT, activity2, label);
                return;
            default:
                SimpleContact contact = (SimpleContact) target;
                ThreadActivity activity3 = (ThreadActivity) extra;
                // Clicking the entry whose raw id equals rawId does nothing. Otherwise every
                // participant sharing the contact's raw id is removed, duplicates included.
                if (contact.getRawId() != rawId) {
                    int rawId2 = contact.getRawId();
                    ArrayList remaining = new ArrayList();
                    for (SimpleContact simpleContact : activity3.participants) {
                        if (simpleContact.getRawId() != rawId2) {
                            remaining.add(simpleContact);
                        }
                    }
                    // The filtered list replaces participants before the refresh, so the refresh
                    // already sees the removal.
                    activity3.participants = (ArrayList) CollectionsKt.toMutableList(remaining);
                    activity3.refreshParticipants();
                    return;
                }
                return;
        }
    }

    public ThreadSimClickListener(SettingsActivity target, SettingsBinding extra, int rawId) {
        this.mode = 0;
        this.target = target;
        this.extra = extra;
        this.rawId = rawId;
    }
}
