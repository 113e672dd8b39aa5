package app.model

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
)
