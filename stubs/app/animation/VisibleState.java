/* Stand-in: Compose's MutableTransitionState (MmsMessageLoader mode 0: compile-only). */
package app.animation;

import app.coroutines.work.ObservableValue;

public final class VisibleState {
    public ObservableValue current;
}
