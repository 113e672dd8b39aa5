/*
 * Provides a set of composition locals (colors, indication, text style, shapes, selection colors
 * and content holder) to a content lambda. It works inside a Compose restart group, so
 * recomposition can replay the call or skip it when nothing changed. Loading the class constructs
 * a StaticLocal from DefaultValueLambda.
 */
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
        new StaticLocal(DefaultValueLambda.instance);
    }

    /**
     * Each parameter has a slot in changed: bits 1-2 for recyclerAdapter, 4-5 for shapeSet, 7-8
     * for contentHolder, 10-11 for content. An empty slot is filled by asking the composer, where
     * the lower bit means same and the upper bit means different.
     */
    public static final void SurfaceLayout(RecyclerAdapter recyclerAdapter, ShapeSet shapeSet, ContentHolder contentHolder, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        ContentHolder resolvedContentHolder;
        composer.startRestartGroup(-2127166334);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(recyclerAdapter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(shapeSet) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The contentHolder slot is always marked same without comparing, so that argument
            // alone never forces the body to run.
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the lower bit of each slot. The body is skipped only when all four
        // read same and bit 0 is clear. For example, a changed adapter sets 4 instead of 2, so the
        // masked value drops to 1168 and the body runs.
        if ((dirty & 1171) != 1170 || !composer.isSkipping()) {
            composer.startDefaults();
            // When the low bit of changed is clear or defaults are invalid, the content holder is
            // read from ContentLocals. Otherwise the passed one is kept.
            if ((changed & 1) == 0 || composer.isDefaultsInvalid()) {
                resolvedContentHolder = (ContentHolder) composer.consume(ContentLocals.contentHolder);
            } else {
                composer.skipToGroupEnd();
                resolvedContentHolder = contentHolder;
            }
            composer.endDefaults();
            IndicationSpec indication = RippleConfig.create(0.0f, composer, 0, 7);
            long primaryColor = recyclerAdapter.primaryColor;
            boolean colorChanged = composer.changedLong(primaryColor);
            Object remembered = composer.rememberedValue();
            // Selection colors are rebuilt only when primaryColor differs from last time or
            // nothing is remembered yet. They pair the color with a copy at alpha 0.4.
            if (colorChanged || remembered == ComposerEmpty.empty) {
                remembered = new SelectionColors(primaryColor, ColorWrapper.copyWithAlpha(0.4f, primaryColor));
                composer.updateRememberedValue(remembered);
            }
            SelectionColors selectionColors = (SelectionColors) remembered;
            // content composes inside provideLocals, so it and everything it composes read these
            // six values instead of the outer ones.
            ComposeHelpers.provideLocals(new ProvidedValue[]{ColorLocals.colors.provides(recyclerAdapter), androidx.compose.foundation.g_2.a.provides(indication), TextLocals.textStyle.provides(TextStyleDefaults.defaultStyle), ShapeLocals.shapes.provides(shapeSet), SelectionLocals.selectionColors.provides(selectionColors), ContentLocals.contentHolder.provides(resolvedContentHolder)}, ComposableLambdas.create(-1066563262, new ItemBinderLambda(resolvedContentHolder, 6, content), composer), composer, 56);
        } else {
            // On the skipped path nothing is provided or composed, and the passed holder is kept
            // for the restart.
            composer.skipToGroupEnd();
            resolvedContentHolder = contentHolder;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // When the scope recomposes, the restart block replays this call with the same
            // arguments, the resolved holder and the original changed value.
            recomposeScope.block = new ComposableRestart(recyclerAdapter, shapeSet, resolvedContentHolder, content, changed, 3);
        }
    }
}
