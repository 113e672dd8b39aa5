/* Stand-in: the Compose runtime's record of the main thread's id. */
package runtime;

import android.os.Looper;

public final class MainThreadInfo {
    public static final long mainThreadId = Looper.getMainLooper().getThread().getId();

    private MainThreadInfo() {
    }
}
