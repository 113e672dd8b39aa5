/*
 * Exposes horizontal and vertical padding copied from token values. On class load it checks that
 * MenuLayout.itemHorizontalPadding is not negative and throws IllegalArgumentException otherwise.
 * A NaN value also throws, because each test negates a >= comparison. The checks on the zero value
 * always pass.
 */
package app.ui.compose;

import app.tokens.PaddingTokens;
import app.tokens.SpacingTokens;

public abstract class PaddingDefaults {
    public static final float horizontalPadding = PaddingTokens.value;
    public static final float verticalPadding = SpacingTokens.value;

    static {
        float itemPadding = MenuLayout.itemHorizontalPadding;
        float zero = 0;
        if (!(itemPadding >= 0.0F)) {
            throw new IllegalArgumentException("Start padding must be non-negative");
        }
        if (!(zero >= 0.0F)) {
            throw new IllegalArgumentException("Top padding must be non-negative");
        }
        if (!(itemPadding >= 0.0F)) {
            throw new IllegalArgumentException("End padding must be non-negative");
        }
        if (!(zero >= 0.0F)) {
            throw new IllegalArgumentException("Bottom padding must be non-negative");
        }
    }
}
