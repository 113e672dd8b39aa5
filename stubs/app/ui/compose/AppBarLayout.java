/* Stand-in: Material 3's TopAppBar, SingleRowTopAppBar and TopAppBarLayout; compile only, no job of the
   app runs them. */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import app.coroutines.work.Composer;
import app.insets.BothWaysArrangement;
import app.insets.InsetsSpec;
import app.insets.ItemArrangement;
import ui.Modifier;
import app.typography.TextAppearance;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLayout {
    public static void renderBarContent(Modifier modifier, LayoutStateHolder scrolledOffset, long containerColor,
            long contentColor, long accentColor, ComposableLambda title, TextAppearance titleTextStyle,
            BothWaysArrangement titleVerticalArrangement, ItemArrangement titleHorizontalArrangement,
            Function2 navigationIcon, ComposableLambda actions, Composer composer, int changed, int changed1) {
        throw new UnsupportedOperationException("Material 3 internal");
    }

    public static void renderBar(Modifier modifier, ComposableLambda title, TextAppearance titleTextStyle,
            Function2 navigationIcon, Function3 actions, float expandedHeight, InsetsSpec windowInsets,
            BarColors colors, ScaleState scrollBehavior, Composer composer, int changed) {
        throw new UnsupportedOperationException("Material 3 internal");
    }

    public static void renderBarWithDefaults(ComposableLambda title, Modifier modifier, Function2 navigationIcon,
            Function3 actions, float expandedHeight, InsetsSpec windowInsets, BarColors colors,
            ScaleState scrollBehavior, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("Material 3 internal");
    }
}
