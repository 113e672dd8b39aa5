package features;

import android.content.Context;

import store.Store;

/** Whether the premium features are open: only when the store records the purchase. */
public final class FeatureGate {
    private FeatureGate() {
    }

    public static boolean isAvailable(Context context) {
        // The context is not read; the answer comes from the store alone.
        return Store.isPurchased();
    }
}
