package config

import app.blocking.BlockedNumber

/** A blocked number as its export writes it: the number itself. */
object NumberFormatter : (Any?) -> CharSequence {
    /**
     * Throws ClassCastException for null or for anything but a BlockedNumber.
     */
    override fun invoke(item: Any?): CharSequence = (item as BlockedNumber).number
}
