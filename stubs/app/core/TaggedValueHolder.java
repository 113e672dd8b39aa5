/* Stand-in: the merged app/core/TaggedValueHolder.java (first commit, not staged yet) in the forms that
   WrappedValue's library kinds build: Glide's disk-cache directory (Context) and Compose's pointer
   event (list, kind, previous). No job of the app runs them; staging the real file replaces this one. */
package app.core;

import android.content.Context;

public class TaggedValueHolder {
    public Object first;

    public TaggedValueHolder(Context context) {
    }

    public TaggedValueHolder(Object firstValue, int kind, Object secondValue) {
        this.first = firstValue;
    }
}
