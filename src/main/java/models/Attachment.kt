package models

import android.net.Uri

/** An attachment of the message being written: its kind (7 document, 8 image or video, 9 vCard). */
class Attachment(
    var uri: Uri,
    var mimetype: String,
    var filename: String,
    val type: Int,
    var compress: Boolean = true,
)
