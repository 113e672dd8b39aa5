package com.soltetra.commons.models

import android.telephony.PhoneNumberUtils
import java.text.Collator

/** A contact as a message's participant: its ids, name, photo and phone numbers. */
data class SimpleContact(
    val rawId: Int,
    val contactId: Int,
    var name: String,
    var photoUri: String,
    var phoneNumbers: ArrayList<PhoneNumber>,
    var birthdays: ArrayList<String>,
    var anniversaries: ArrayList<String>,
) : Comparable<SimpleContact> {
    companion object {
        /** Orders contacts by name in the user's locale; set before each sort. */
        var collator: Collator? = null
    }

    /**
     * A number matches if either its normalized or its raw form compares equal under
     * PhoneNumberUtils.
     */
    fun doesContainPhoneNumber(text: String): Boolean =
        phoneNumbers.any { PhoneNumberUtils.compare(it.normalizedNumber, text) || PhoneNumberUtils.compare(it.value, text) }

    /**
     * Without a collator, names compare by UTF-16 code, so "Zoe" sorts before "adam".
     */
    override fun compareTo(other: SimpleContact): Int =
        collator?.compare(name, other.name) ?: name.compareTo(other.name)
}
