package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import android.util.SparseArray
import android.widget.ImageView
import app.extensions.cursorQuery
import app.extensions.getIntValue
import app.extensions.getStringValue
import colors.ColorExtensions
import com.bumptech.glide.Glide
import com.soltetra.sms.mms.rcs.R

/**
 * Kind 13 reads the phone's contacts for [context] (its loadContacts lives in ContactLoader.kt)
 * and draws their letter avatars.
 */
class ContactsHelper(val context: Context, val kind: Int) {
    @JvmField
    var value: Int = 0

    /** A round avatar in the primary color with the first letter of [name]. */
    fun getContactLetterIcon(name: String): Bitmap {
        val size = context.resources.getDimensionPixelSize(R.dimen.normal_icon_size)
        // Square bitmap of normal_icon_size; ARGB_8888 keeps the corners outside the circle
        // transparent.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val circle = Paint(Paint.ANTI_ALIAS_FLAG)
        circle.color = ColorExtensions.getProperPrimaryColor(context)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle)
        val text = Paint(Paint.ANTI_ALIAS_FLAG)
        text.color = Color.WHITE
        // The letter is half the icon, so a 48 px icon gets a 24 px letter.
        text.textSize = size / 2f
        text.textAlign = Paint.Align.CENTER
        // "  anna" gives "A"; a blank name gives an empty string, so only the circle shows.
        val letter = name.trim().take(1).uppercase()
        // Ascent is negative, so subtracting (descent + ascent) / 2 from the centre puts the
        // glyph's middle on it.
        canvas.drawText(letter, size / 2f, size / 2f - (text.descent() + text.ascent()) / 2, text)
        return bitmap
    }

    /** Shows the contact's photo in [imageView], or its letter avatar while there is none or it fails. */
    fun loadPhoto(photoUri: String, imageView: ImageView, name: String) {
        // Built even when there is a photo, since Glide shows it while loading and after a
        // failure.
        val letterIcon = BitmapDrawable(context.resources, getContactLetterIcon(name))
        if (photoUri.isEmpty()) {
            imageView.setImageDrawable(letterIcon)
        } else {
            Glide.with(context).load(photoUri).placeholder(letterIcon).error(letterIcon).circleCrop().into(imageView)
        }
    }

    /** Birthdays (or anniversaries) by raw contact id. */
    fun getContactEvents(getBirthdays: Boolean): SparseArray<ArrayList<String>> {
        val events = SparseArray<ArrayList<String>>()
        val type = if (getBirthdays) {
            ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
        } else {
            ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY
        }
        context.cursorQuery(
            contentUri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf(ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Event.START_DATE),
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.Event.TYPE} = ?",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, type.toString()),
        ) { cursor ->
            val rawId = cursor.getIntValue(ContactsContract.Data.RAW_CONTACT_ID)
            // Rows without a start date are skipped.
            val date = cursor.getStringValue(ContactsContract.CommonDataKinds.Event.START_DATE) ?: return@cursorQuery
            // The first date of a raw contact creates its list; later ones append to it.
            val dates = events.get(rawId) ?: ArrayList<String>().also { events.put(rawId, it) }
            dates.add(date)
        }
        return events
    }

    /** The letter avatar of [name] as a drawable. */
    fun letterIcon(name: String): Drawable = BitmapDrawable(context.resources, getContactLetterIcon(name))

    /** Shows the contact's photo at [path] in [imageView]; without one, [placeholder] or the letter avatar of [name]. */
    fun loadContactImage(path: String, imageView: ImageView, name: String, placeholder: Drawable?) {
        val fallback = placeholder ?: letterIcon(name)
        if (path.isEmpty()) {
            imageView.setImageDrawable(fallback)
            return
        }
        // Glide.with(imageView) ties the load to the view, so it stops when the view goes away.
        Glide.with(imageView).load(Uri.parse(path)).placeholder(fallback).error(fallback).circleCrop().into(imageView)
    }
}
