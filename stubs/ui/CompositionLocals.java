/* Stand-in: Compose UI's LocalConfiguration and LocalContext
   (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt), until Compose UI joins the
   build. */
package ui;

public final class CompositionLocals {
    private static final Object LOCAL_CONFIGURATION = new Object();
    private static final Object LOCAL_CONTEXT = new Object();

    private CompositionLocals() {
    }

    /**
     * Plain objects here, not Compose CompositionLocals.
     */
    public static Object getLocalConfiguration() {
        return LOCAL_CONFIGURATION;
    }

    public static Object getLocalContext() {
        return LOCAL_CONTEXT;
    }
}
