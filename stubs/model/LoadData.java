/* Stand-in: Glide's ModelLoader.LoadData. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package model;

public class LoadData {
    public keys.Key sourceKey;
    public com.bumptech.glide.load.data.DataFetcher fetcher;
}
