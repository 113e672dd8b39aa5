/* Stand-in: reddit indicator-fast-scroll's FastScrollerView (not served by the registry), with
   the attribute setters that its styled-attributes block (LambdaTask kind 13) calls, and the
   obfuscated members DispatchTask kind 7 uses: y the RecyclerView, F "update posted", g
   updateItemIndicators. */
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollerView extends LinearLayout {
    public RecyclerView y;
    public boolean F;

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The setters are empty here; the library restyles its indicators with them.
     */
    public void setIconColor(ColorStateList color) {
    }

    public void setTextAppearanceRes(int res) {
    }

    public void setTextColor(ColorStateList color) {
    }

    public void setTextPadding(float padding) {
    }

    public void g() {
        throw new UnsupportedOperationException("indicator-fastscroll stand-in");
    }
}
