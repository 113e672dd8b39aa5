package helpers

import com.soltetra.commons.models.SimpleContact

/**
 * Names keep list order; for example, A and B give "A, B".
 */
object ConversationTitles {
    /** A conversation's title made of its participants' names. */
    @JvmStatic
    fun threadTitle(participants: List<SimpleContact>): String =
        participants.joinToString(", ") { it.name }
}
