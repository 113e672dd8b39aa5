/* Stand-in: Glide's GifDrawableBytesTranscoder as ComponentHolder kind 8 holds it. No job of the app runs it. */
package engine;

import loadoptions.LoadOptions;
import transcode.ResourceTranscoder;

public final class GifBytesTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource resource, LoadOptions options) {
        // Always null here; Glide returns the GIF's bytes.
        return null;
    }
}
