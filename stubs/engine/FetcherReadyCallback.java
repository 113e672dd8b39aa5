/* Stand-in: Glide's DataFetcherGenerator.FetcherReadyCallback. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package engine;

public interface FetcherReadyCallback {
    void reschedule();

    void onDataFetcherReady(keys.Key sourceKey, Object data, com.bumptech.glide.load.data.DataFetcher fetcher,
            com.bumptech.glide.load.DataSource dataSource, keys.Key attemptedKey);

    void onDataFetcherFailed(keys.Key attemptedKey, Exception e, com.bumptech.glide.load.data.DataFetcher fetcher,
            com.bumptech.glide.load.DataSource dataSource);
}
