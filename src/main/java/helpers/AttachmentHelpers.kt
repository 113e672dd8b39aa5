package helpers

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import callbacks.VCardCallback
import com.soltetra.sms.mms.rcs.R
import ezvcard.Ezvcard

object AttachmentHelpers {
    /** Shows a document's name and type in its holder; a tap runs [onClick], a long press [onLongClick]. */
    @JvmStatic
    fun bindDocument(holder: View, uri: Uri, filename: String, mimetype: String, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
        // An empty file name falls back to the uri's last segment, then to a blank.
        holder.findViewById<TextView>(R.id.document_name)?.text = filename.ifEmpty { uri.lastPathSegment ?: "" }
        holder.findViewById<TextView>(R.id.document_type)?.text = mimetype
        holder.contentDescription = filename
        holder.setOnClickListener { onClick() }
        // A null action clears any long-press listener; returning true consumes the press, so no
        // click follows.
        holder.setOnLongClickListener(onLongClick?.let { action -> View.OnLongClickListener { action(); true } })
    }

    /**
     * Reads the vCard at [uri] off the main thread (ez-vcard) and hands its contacts' names to
     * [callback] on the main thread; a tap on the holder runs [onClick], a long press [onLongClick].
     */
    @JvmStatic
    fun bindVCard(holder: View, activity: Activity, uri: Uri, attached: Boolean, onClick: () -> Unit,
                  onLongClick: (() -> Unit)?, callback: VCardCallback) {
        holder.setOnClickListener { onClick() }
        holder.setOnLongClickListener(onLongClick?.let { action -> View.OnLongClickListener { action(); true } })
        config.BackgroundTasks.run {
            val names = try {
                // A null stream or any read or parse error yields an empty list, never an
                // exception.
                activity.contentResolver.openInputStream(uri)?.use { input ->
                    Ezvcard.parse(input).all().mapNotNull { it.formattedName?.value }
                } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            // The callback runs even when no names were found.
            activity.runOnUiThread { callback(names) }
        }
    }
}
