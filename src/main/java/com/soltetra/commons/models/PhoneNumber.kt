package com.soltetra.commons.models

/** A phone number of a contact: its text, its type and label, and the number in normalized form. */
data class PhoneNumber(
    var value: String,
    var type: Int,
    var label: String,
    var normalizedNumber: String,
    var isPrimary: Boolean = false,
)
