/* Stand-in: emoji2's FontRequestEmojiCompatConfig loader, as TaskRunnable kind 0 names it; no job
   runs it. */
package app.ui.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
}
