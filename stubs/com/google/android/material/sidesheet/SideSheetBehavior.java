/* Stand-in: Material's SideSheetBehavior (Material 1.8 and later; the build has 1.4.0), with the
   obfuscated members DispatchTask kind 20 reads: i the ViewDragHelper (f = continueSettling(true)),
   h the state, s setStateInternal. No job of the app runs it; drop this file if Material is raised. */
package com.google.android.material.sidesheet;

public class SideSheetBehavior<V> {
    public DragHelper i;
    public int h;

    public void s(int state) {
        throw new UnsupportedOperationException("Material internal stand-in");
    }

    public static class DragHelper {
        public boolean f() {
            throw new UnsupportedOperationException("Material internal stand-in");
        }
    }
}
