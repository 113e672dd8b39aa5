package extensions;

import android.content.Context;

import app.actions.AppConfig;

/** Context helpers of the commons library: the config and the OTG storage path. */
public final class ContextKt {
    private ContextKt() {
    }

    public static AppConfig getBaseConfig(Context context) {
        return new AppConfig(context);
    }

    /** The OTG device's path, "/storage/" plus its partition. */
    public static String getOtgPath(Context context) {
        // For example, partition "1A2B-3C4D" gives "/storage/1A2B-3C4D".
        return "/storage/" + getBaseConfig(context).getOtgPartition();
    }
}
