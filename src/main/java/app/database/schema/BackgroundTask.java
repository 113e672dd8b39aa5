package app.database.schema;

/**
 * The work that a database callback starts on its own thread when its database is created. Kind 0
 * is the one the open delegate starts; it does nothing.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing whatever its kind.
     */
    @Override
    public final void run() {
    }
}
