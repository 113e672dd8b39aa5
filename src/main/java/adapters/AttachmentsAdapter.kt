package adapters

import android.app.Activity
import android.view.View
import app.actions.AppConfig
import app.actions.ImageCompressor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import databinding.MediaBinding
import models.Attachment

/**
 * The attachments of the message being written (rows bound by ItemBinderLambda kind 19).
 */
class AttachmentsAdapter(
    @JvmField val activity: Activity,
    @JvmField val textColor: Int,
    private val onReady: (Attachment) -> Unit = {},
) {
    val config: AppConfig = AppConfig.get(activity)
    val imageCompressor = ImageCompressor(activity)
    val attachments = ArrayList<Attachment>()

    /** Shows the image or video's thumbnail, rounded. */
    fun bindAttachment(binding: MediaBinding, attachment: Attachment) {
        // The row is set to the thumbnail state whatever state it was left in.
        binding.compressionProgress.visibility = View.GONE
        binding.thumbnail.visibility = View.VISIBLE
        Glide.with(binding.thumbnail).load(attachment.uri)
            .transform(CenterCrop(), RoundedCorners(activity.resources.getDimensionPixelSize(com.soltetra.sms.mms.rcs.R.dimen.medium_margin)))
            .into(binding.thumbnail)
        // This runs once the load is requested, not when Glide finishes it.
        onReady(attachment)
    }

    /** Opens the attachment in an app that shows its type. */
    fun open(attachment: Attachment) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(attachment.uri, attachment.mimetype)
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            android.widget.Toast.makeText(activity, com.soltetra.sms.mms.rcs.R.string.no_app_found, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    fun remove(attachment: Attachment) {
        // Removes only the first attachment equal to this one.
        attachments.remove(attachment)
    }

    /** The attachment is ready to send (a vCard was read). */
    fun ready(attachment: Attachment) {
        onReady(attachment)
    }
}
