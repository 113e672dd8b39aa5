package callbacks

import android.app.Activity
import app.binding.ConversationDetailsBinding
import viewext.ViewExtensions

/**
 * Receives the contact name found for a number. Kind 6 (conversation details): shows the name
 * under the number, in the number's colour; nothing is shown when the number has no contact.
 */
class ContactNameCallback(
    val binding: ConversationDetailsBinding,
    val activity: Activity,
    val number: String,
    val color: Int,
    val kind: Int
) : (String?) -> Unit {
    override fun invoke(name: String?) {
        // Kinds other than 6 do nothing.
        when (kind) {
            6 -> {
                // Hidden when there is no name or the name is just the number again. Also hidden
                // when the lookup ends after the activity is destroyed.
                if (name.isNullOrEmpty() || name == number || activity.isDestroyed) {
                    ViewExtensions.beGone(binding.numberTypeContainer)
                } else {
                    binding.numberType.text = name
                    binding.numberType.setTextColor(color)
                    ViewExtensions.beVisible(binding.numberTypeContainer)
                }
            }
        }
    }
}
