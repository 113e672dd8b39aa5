package app.ui.compose;

import kotlin.collections.CollectionsKt;
import app.colorpicker.ColorPickerUtils;
import app.constraints.ConstraintsUtil;
import kotlin.jvm.functions.Function2;
import app.layout.IntrinsicMeasurable;
import app.layout.IntrinsicMeasureScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Intrinsic measurement for list items. Slots 0 to 4 of measurables hold headline, overline,
 * supporting, leading and trailing. Only the first measurable in each slot counts, and an empty
 * slot counts as 0.
 */
public final class LayoutMeasureKt {
    /**
     * Returns the item height for the given width, where intrinsicMeasure measures one measurable
     * at a given width. Integer.MAX_VALUE means unbounded, and the width stays unbounded through
     * every subtraction below.
     */
    public static int intrinsicHeight(IntrinsicMeasureScope scope, ArrayList measurables, int width, Function2 intrinsicMeasure) {
        List headlines = (List) measurables.get(0);
        int lineCount = 1;
        List overlines = (List) measurables.get(1);
        List supportings = (List) measurables.get(2);
        List leadings = (List) measurables.get(3);
        List trailings = (List) measurables.get(4);
        int horizontalPadding = scope.dpToPx(ListItemLayout.startPadding + ListItemLayout.endPadding);
        int remainingWidth;
        if (width == Integer.MAX_VALUE) {
            remainingWidth = width;
        } else {
            remainingWidth = width - horizontalPadding;
        }
        IntrinsicMeasurable leading = (IntrinsicMeasurable) CollectionsKt.firstOrNull(leadings);
        int leadingHeight;
        if (leading != null) {
            // The leading item is measured before its own width is removed. The trailing item is
            // measured after only the leading width is gone.
            leadingHeight = ((Number) intrinsicMeasure.invoke(leading, remainingWidth)).intValue();
            int leadingWidth = leading.maxIntrinsicWidth(Integer.MAX_VALUE);
            if (remainingWidth != Integer.MAX_VALUE) {
                remainingWidth -= leadingWidth;
            }
        } else {
            leadingHeight = 0;
        }
        IntrinsicMeasurable trailing = (IntrinsicMeasurable) CollectionsKt.firstOrNull(trailings);
        int trailingHeight;
        if (trailing != null) {
            trailingHeight = ((Number) intrinsicMeasure.invoke(trailing, remainingWidth)).intValue();
            int trailingWidth = trailing.maxIntrinsicWidth(Integer.MAX_VALUE);
            if (remainingWidth != Integer.MAX_VALUE) {
                remainingWidth -= trailingWidth;
            }
        } else {
            trailingHeight = 0;
        }
        // Overline and supporting use what is left. For example, width 360 with padding 32, leading
        // 56 and trailing 24 leaves 248.
        IntrinsicMeasurable overline = (IntrinsicMeasurable) CollectionsKt.firstOrNull(overlines);
        int overlineHeight = overline != null ? ((Number) intrinsicMeasure.invoke(overline, remainingWidth)).intValue() : 0;
        IntrinsicMeasurable supporting = (IntrinsicMeasurable) CollectionsKt.firstOrNull(supportings);
        int supportingHeight = supporting != null ? ((Number) intrinsicMeasure.invoke(supporting, remainingWidth)).intValue() : 0;
        // A supporting row taller than this threshold makes three lines even without an overline.
        boolean tallSupporting = supportingHeight > scope.unitToPx(androidx.compose.ui.unit.TextUnitKt.getSp(30));
        boolean hasOverline = overlineHeight > 0;
        boolean hasSupporting = supportingHeight > 0;
        // Three lines when both extra rows are present or the supporting row is tall
        if (hasOverline && hasSupporting || tallSupporting) {
            lineCount = 3;
        } else if (hasOverline || hasSupporting) {
            lineCount = 2;
        }
        // The headline is measured at the remaining width, as the other text rows are.
        IntrinsicMeasurable headline = (IntrinsicMeasurable) CollectionsKt.firstOrNull(headlines);
        // Vertical padding is doubled for top and bottom. The three-line value is used only when
        // lineCount is 3.
        return ListItemLayout.calculateHeight(scope, leadingHeight, trailingHeight,
                headline != null ? ((Number) intrinsicMeasure.invoke(headline, Integer.valueOf(remainingWidth))).intValue() : 0,
                overlineHeight, supportingHeight, lineCount,
                scope.dpToPx((lineCount == 3 ? ListItemLayout.threeLineVerticalPadding : ListItemLayout.verticalPadding) * 2),
                androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
    }

    /**
     * Intrinsic width is padding plus leading plus the widest text row plus trailing, each
     * measured at height. For example, padding 32, leading 40, rows 120, 80 and 150, and trailing
     * 24 give 246.
     */
    public static int intrinsicWidth(IntrinsicMeasureScope scope, ArrayList measurables, int height, Function2 intrinsicMeasure) {
        List headlines = (List) measurables.get(0);
        List overlines = (List) measurables.get(1);
        List supportings = (List) measurables.get(2);
        List leadings = (List) measurables.get(3);
        List trailings = (List) measurables.get(4);
        IntrinsicMeasurable leading = (IntrinsicMeasurable) CollectionsKt.firstOrNull(leadings);
        int leadingWidth = leading != null ? ((Number) intrinsicMeasure.invoke(leading, Integer.valueOf(height))).intValue() : 0;
        IntrinsicMeasurable trailing = (IntrinsicMeasurable) CollectionsKt.firstOrNull(trailings);
        int trailingWidth = trailing != null ? ((Number) intrinsicMeasure.invoke(trailing, Integer.valueOf(height))).intValue() : 0;
        IntrinsicMeasurable headline = (IntrinsicMeasurable) CollectionsKt.firstOrNull(headlines);
        int headlineWidth = headline != null ? ((Number) intrinsicMeasure.invoke(headline, Integer.valueOf(height))).intValue() : 0;
        IntrinsicMeasurable overline = (IntrinsicMeasurable) CollectionsKt.firstOrNull(overlines);
        int overlineWidth = overline != null ? ((Number) intrinsicMeasure.invoke(overline, Integer.valueOf(height))).intValue() : 0;
        IntrinsicMeasurable supporting = (IntrinsicMeasurable) CollectionsKt.firstOrNull(supportings);
        int supportingWidth = supporting != null ? ((Number) intrinsicMeasure.invoke(supporting, Integer.valueOf(height))).intValue() : 0;
        int horizontalPadding = scope.dpToPx(ListItemLayout.startPadding + ListItemLayout.endPadding);
        long constraints = androidx.compose.ui.unit.ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        // A fixed width in these constraints replaces the measured sum.
        if (ConstraintsUtil.hasFixedWidth(constraints)) {
            return ConstraintsUtil.maxWidth(constraints);
        }
        return horizontalPadding + leadingWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingWidth;
    }
}
