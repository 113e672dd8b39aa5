/* Stand-in: the fast-scroll bar library's view (not served by the registry), a plain frame that
   holds the list it is laid over. */
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The setters are empty here, so the thumb keeps its default look, unlike the library.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
