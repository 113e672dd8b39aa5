/*
 * Keeps a process-wide list of Runnables and runs each one, in the order added, on the thread that
 * calls notifyUpdate.
 */
package events;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered listeners that the settings changed. */
public final class UpdateNotifier {
    /**
     * Copy-on-write, so a listener may remove itself while it runs without disturbing the loop.
     */
    private static final CopyOnWriteArrayList<Runnable> LISTENERS = new CopyOnWriteArrayList<>();

    private UpdateNotifier() {
    }

    public static void addListener(Runnable listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Runnable listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyUpdate() {
        for (Runnable listener : LISTENERS) {
            listener.run();
        }
    }
}
