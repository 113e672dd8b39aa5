/* Stand-in: Compose runtime's Composer, with the members the merged classes call; the app's
   Compose code runs on the real runtime. */
package app.coroutines.work;

import state.Key;

public interface Composer {
    void startRestartGroup(int key);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean getSkipping();

    void skipToGroupEnd();

    RecomposeScope endRestartGroup();

    Object consume(Object key);

    void recordRecomposition(Key key, Object data, Object slot, boolean force);
}
