package settings

/** A settings choice: the preference it sets and the value it sets it to. */
data class SettingOption(val key: String, val value: String)
