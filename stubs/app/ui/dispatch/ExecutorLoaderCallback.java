/* Stand-in: emoji2's loader callback that hands results on from an executor, as TaskRunnable
   kind 0 names it; no job runs it. */
package app.ui.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorLoaderCallback {
    public final Object callback;
    public final ThreadPoolExecutor executor;

    public ExecutorLoaderCallback(Object callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
