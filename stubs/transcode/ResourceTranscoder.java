/* Stand-in: Glide's ResourceTranscoder, with the member ComponentHolder implements. No job of the app runs it. */
package transcode;

import engine.Resource;
import loadoptions.LoadOptions;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, LoadOptions options);
}
