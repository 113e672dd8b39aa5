package commons

import com.google.gson.reflect.TypeToken
import com.soltetra.sms.mms.rcs.models.MessageAttachment

/** The Gson type of a message_attachments row. */
class AttachmentTypeToken : TypeToken<MessageAttachment>()
