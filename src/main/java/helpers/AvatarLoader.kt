package helpers

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.actions.ContactsHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** Contact avatars; kind 13 is the only kind the app uses: letter avatars and contact photos. */
class AvatarLoader(val context: Context, val kind: Int) {
    /** A round letter avatar for the name. */
    fun load(name: String): Drawable =
        BitmapDrawable(context.resources, ContactsHelper(context, 13).getContactLetterIcon(name))

    companion object {
        /**
         * Loads the photo uri into the view, round; without a photo, or when it fails, the view shows
         * [placeholder] or else the letter avatar of [name]. [mask] marks the defaulted arguments.
         */
        @JvmStatic
        fun loadImage(loader: AvatarLoader, uri: String?, view: ImageView, name: String, placeholder: Drawable?, mask: Int) {
            // Built before the uri check, so the letter avatar is made even when a photo later
            // loads.
            val fallback = placeholder ?: loader.load(name)
            if (uri.isNullOrEmpty()) {
                view.setImageDrawable(fallback)
                return
            }
            // The fallback covers both loading and failure; RESOURCE caches the cropped result,
            // not the source.
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(fallback)
                .error(fallback)
                .circleCrop()
            // Glide.with(view) ties the request to the view's lifecycle and replaces the view's
            // earlier request.
            Glide.with(view).load(uri).apply(options).into(view)
        }
    }
}
