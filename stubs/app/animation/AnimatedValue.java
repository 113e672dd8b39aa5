/* Stand-in: Compose's animated state holder (MmsMessageLoader mode 0: compile-only). */
package app.animation;

import app.coroutines.work.ObservableValue;

public final class AnimatedValue {
    public ObservableValue animatedValue;
}
