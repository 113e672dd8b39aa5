package app.model

import app.data.ListItem

/** A conversation of the list, a row of the conversations table. */
data class Conversation(
    val threadId: Long,
    var snippet: String,
    var date: Int,
    var read: Boolean,
    var title: String,
    var photoUri: String,
    var isGroupConversation: Boolean,
    var phoneNumber: String,
    var isScheduled: Boolean = false,
    var usesCustomTitle: Boolean = false,
    var isArchived: Boolean = false,
    var isDeleted: Boolean = false,
    var unreadCount: Int = 0,
) : ListItem {
    /** Set from the pinned ids of the config when the list is shown; no column of its own. */
    var pinned: Boolean = false

    /** Whether the conversation has a contact photo to show. */
    val hasImage: Boolean
        get() = photoUri.isNotEmpty()
}
