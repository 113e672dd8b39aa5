/* Stand-in: emoji2's MetadataRepoLoader interface, as TaskRunnable kind 0 names it. */
package app.ui.dispatch;

public interface MetadataLoader {
    void load(ExecutorLoaderCallback callback);
}
