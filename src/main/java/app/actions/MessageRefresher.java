package app.actions;

/** Tells the screens that the phone's messages changed. */
public final class MessageRefresher {
    private MessageRefresher() {
    }

    /**
     * Listeners run later on the main thread, not before this returns.
     */
    public static void refresh() {
        ActionRefresh.refreshMessages();
    }
}
