/* Stand-in: Glide's BitmapBytesTranscoder as ComponentHolder kind 8 holds it. No job of the app runs it. */
package transcoders;

import engine.Resource;
import loadoptions.LoadOptions;
import transcode.ResourceTranscoder;

public final class BitmapBytesTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource resource, LoadOptions options) {
        // Null here; Glide returns the bitmap as bytes.
        return null;
    }
}
