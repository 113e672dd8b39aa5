/* Stand-in: Glide's SourceGenerator. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package engine;

public class SourceGenerator {
    public model.LoadData loadData;
    public FetcherReadyCallback callback;
    public DataCacheKey originalKey;
    public DecodeHelper helper;
    public Object dataToCache;
}
