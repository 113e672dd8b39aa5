package listeners

import android.view.View
import app.actions.AppConfig
import app.binding.ConversationDetailsBinding
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity

/**
 * A tap on a switch row. Kind 6 (conversation details): turns the thread's own notifications on or
 * off, keeps the choice in the custom-notifications set, and enables the channel button with it.
 */
class ToggleClickListener(
    val binding: ConversationDetailsBinding,
    val kind: Int,
    val activity: MessageDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val switch = binding.customNotificationsSwitch
                // The switch is toggled here, so isChecked below already holds the new state.
                switch.toggle()
                val config = AppConfig.config(activity)
                // A copy, so the config's own set is not changed in place; the new set is the one
                // stored.
                val threads = HashSet(config.customNotifications)
                if (switch.isChecked) threads.add(activity.threadId.toString()) else threads.remove(activity.threadId.toString())
                config.prefs.edit().putStringSet("custom_notifications", threads).apply()
                // While the switch is off, the channel button is dimmed to 0.6 and disabled.
                binding.customNotificationsButtonHolder.alpha = if (switch.isChecked) 1f else 0.6f
                binding.customNotificationsButtonHolder.isEnabled = switch.isChecked
            }
        }
    }
}
