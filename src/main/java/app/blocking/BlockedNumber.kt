package app.blocking

/** A number whose messages are dropped, as the phone's blocked-numbers list holds it. */
class BlockedNumber(
    @JvmField val id: Long,
    @JvmField val number: String,
    @JvmField val normalizedNumber: String,
)
