package menu

/** Where a toolbar action goes: always shown, shown if there is room, or only in the overflow menu. */
enum class OverflowMode {
    ALWAYS,
    /**
     * The default place of an ActionItem.
     */
    IF_ROOM,
    NEVER
}
