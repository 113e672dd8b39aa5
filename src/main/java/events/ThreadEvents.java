package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells who listens that the thread screen's rows were updated (the screen scrolls to the newest). */
public final class ThreadEvents {
    /**
     * Copy-on-write, so a listener may add or remove listeners while onItemsUpdated is iterating.
     */
    public static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private ThreadEvents() {
    }

    public static void onItemsUpdated() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
