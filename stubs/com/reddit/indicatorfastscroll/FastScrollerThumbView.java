/* Stand-in: reddit indicator-fast-scroll's FastScrollerThumbView (not served by the registry),
   with the attribute setters that its styled-attributes block (LambdaTask kind 12) calls. */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FastScrollerThumbView extends FrameLayout {
    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbColor(ColorStateList color) {
    }

    public void setIconColor(int color) {
    }

    public void setTextAppearanceRes(int res) {
    }

    public void setTextColor(int color) {
    }
}
