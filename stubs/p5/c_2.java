/* Stand-in: emoji2's MetadataRepo (create(typeface, metadata)) under an obfuscated name
   (DispatchTask kind 3). No job of the app runs it. */
package p5;

import android.graphics.Typeface;

public class c_2 {
    public c_2(Typeface typeface, Object metadataList) {
        throw new UnsupportedOperationException("emoji2 internal stand-in");
    }
}
