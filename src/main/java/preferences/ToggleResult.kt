package preferences

/** What a toggle prompt answers (SettingsToggleHandler kinds 0 and 1). */
sealed class ToggleResult

/**
 * A when over a sealed ToggleResult must cover every subclass, these three included, or have an
 * else.
 */
class ToggleEnabled : ToggleResult()

class ToggleDisabled : ToggleResult()

class ToggleDismissed : ToggleResult()
