/* Stand-in: Compose UI's Modifier.drawBehind (androidx.compose.ui.draw.DrawModifierKt), until
   Compose UI joins the build. */
package ui;

import kotlin.jvm.functions.Function1;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        throw new UnsupportedOperationException();
    }
}
