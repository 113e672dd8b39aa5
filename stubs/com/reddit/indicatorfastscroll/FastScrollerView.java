/* Stand-in: reddit indicator-fast-scroll's FastScrollerView (not served by the registry), with
   the attribute setters that its styled-attributes block (LambdaTask kind 13) calls. */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastScrollerView extends LinearLayout {
    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconColor(ColorStateList color) {
    }

    public void setTextAppearanceRes(int res) {
    }

    public void setTextColor(ColorStateList color) {
    }

    public void setTextPadding(float padding) {
    }
}
