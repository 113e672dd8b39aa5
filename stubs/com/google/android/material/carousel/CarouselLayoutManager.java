/* Stand-in: Material's CarouselLayoutManager (Material 1.9 and later; the build has 1.4.0), with the
   obfuscated j0 that DispatchTask kind 9 calls. No job of the app runs it; drop this file if
   Material is raised. */
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void j0() {
        throw new UnsupportedOperationException("Material internal stand-in");
    }
}
