/* Stand-in: Glide's ImageHeaderParserUtils, with the members ComponentHolder calls. No job of the app runs it; it
   answers "unknown" (type UNKNOWN, orientation -1) as Glide does when no parser knows the stream. */
package imageutils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.util.List;

import pool.ArrayPool;

public final class HeaderParserUtils {
    private HeaderParserUtils() {
    }

    public static ImageHeaderParser.ImageType getType(List<?> parsers, InputStream stream, ArrayPool pool) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List<?> parsers, InputStream stream, ArrayPool pool) {
        return -1;
    }
}
