package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import app.composable.ComposableLambdas;
import app.content.ComposableRestart;
import app.coroutines.work.ComposeHelpers;
import app.coroutines.work.Composer;
import app.coroutines.work.ComposerEmpty;
import androidx.compose.runtime.ProvidedValue;
import app.coroutines.work.RecomposeScope;
import app.coroutines.work.StaticLocal;
import app.graphics.ColorWrapper;
import app.lists.ItemBinderLambda;
import app.selection.SelectionColors;
import app.selection.SelectionLocals;
import app.tasks.IndicationSpec;
import app.text.TextLocals;

public abstract class SurfaceContainer {
    static {
        DefaultValueLambda factory = DefaultValueLambda.instance;
        new StaticLocal(factory);
    }

    /**
     * Provides colors, indication, text style, shapes, selection colors and the content holder to
     * content.
     */
    public static final void SurfaceLayout(RecyclerAdapter recyclerAdapter, ShapeSet shapeSet, ContentHolder contentHolder, ComposableLambda content, Composer composer, int i) {
        int i2;
        ContentHolder contentHolder2;
        composer.startRestartGroup(-2127166334);
        if ((i & 6) == 0) {
            i2 = (composer.changed(recyclerAdapter) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(shapeSet) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((i2 & 1171) != 1170 || !composer.isSkipping()) {
            composer.startDefaults();
            // When the low bit of i is clear or defaults are invalid, the content holder is read
            // from ContentLocals. Otherwise the passed one is kept.
            if ((i & 1) == 0 || composer.isDefaultsInvalid()) {
                contentHolder2 = (ContentHolder) composer.consume(ContentLocals.contentHolder);
            } else {
                composer.skipToGroupEnd();
                contentHolder2 = contentHolder;
            }
            composer.endDefaults();
            IndicationSpec indication = RippleConfig.create(0.0f, composer, 0, 7);
            long primaryColor = recyclerAdapter.primaryColor;
            boolean colorChanged = composer.changedLong(primaryColor);
            Object objJ = composer.rememberedValue();
            // Selection colors are rebuilt only when the primary color changes. The second color
            // is the primary at 0.4 alpha.
            if (colorChanged || objJ == ComposerEmpty.empty) {
                objJ = new SelectionColors(primaryColor, ColorWrapper.copyWithAlpha(0.4f, primaryColor));
                composer.updateRememberedValue(objJ);
            }
            SelectionColors selectionColors = (SelectionColors) objJ;
            ComposeHelpers.provideLocals(new ProvidedValue[]{ColorLocals.colors.provides(recyclerAdapter), androidx.compose.foundation.g_2.a.provides(indication), TextLocals.textStyle.provides(TextStyleDefaults.defaultStyle), ShapeLocals.shapes.provides(shapeSet), SelectionLocals.selectionColors.provides(selectionColors), ContentLocals.contentHolder.provides(contentHolder2)}, ComposableLambdas.create(-1066563262, new ItemBinderLambda(contentHolder2, 6, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            contentHolder2 = contentHolder;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart receives the resolved content holder rather than the original argument.
            recomposeScope.block = new ComposableRestart(recyclerAdapter, shapeSet, contentHolder2, content, i, 3);
        }
    }
}
