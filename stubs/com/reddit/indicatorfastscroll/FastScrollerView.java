/* Stand-in: reddit's indicator-fastscroll FastScrollerView (not served by the registry), with the
   obfuscated members DispatchTask kind 7 uses: y the RecyclerView, F "update posted", g
   updateItemIndicators. No job of the app runs it. */
package com.reddit.indicatorfastscroll;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollerView {
    public RecyclerView y;
    public boolean F;

    public void g() {
        throw new UnsupportedOperationException("indicator-fastscroll stand-in");
    }
}
