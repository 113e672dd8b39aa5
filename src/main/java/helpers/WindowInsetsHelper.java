package helpers;

import android.app.Activity;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** Draws the activity behind the system bars and hands each change of their insets to onInsets. */
    public static void configureWindow(Activity activity, Function1<Insets, Unit> onInsets) {
        // Content draws under the bars, so onInsets has to pad it.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), (view, insets) -> {
            onInsets.invoke(insets.getInsets(WindowInsetsCompat.Type.systemBars()));
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }
}
