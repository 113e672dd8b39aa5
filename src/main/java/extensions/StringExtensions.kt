package extensions

object StringExtensions {
    /** An address with letters in it (a sender name such as "BANK") cannot take a reply. */
    @JvmStatic
    fun isNoReplyAddress(address: String): Boolean {
        // isLetter covers any script; digits, "+" and spaces alone still allow replies.
        return address.any { it.isLetter() }
    }
}
