/* Stand-in: a grab-bag under an obfuscated name in the glide package (not Glide): Compose's
   IntSize(width, height) packing, the DragAndDropNode hit test, RxJava's Exceptions.throwIfFatal, and I,
   the app's divider under the blocked screen's switches (app.ui.blocked.BlockedScreen.Divider). */
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static long H(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Compose's DragAndDropNode hit test (compile only: DispatchLambda kind 12). */
    public static boolean K(draganddrop.DragAndDropNode node, long position) {
        throw new UnsupportedOperationException();
    }

    /** RxJava's Exceptions.throwIfFatal: errors that must not be swallowed are thrown on. */
    public static void z0(Throwable error) {
        // Unlike RxJava's throwIfFatal, ThreadDeath is not rethrown here.
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static void I(float thickness, int changed, long color, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier) {
        app.ui.blocked.BlockedScreen.Divider(modifier, composer, 0);
    }
}
