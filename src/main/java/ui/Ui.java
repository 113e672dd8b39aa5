package ui;

import android.view.View;

import geometry.Bounds;

/** View helpers (show), with Compose's Rect(offset, size) under the same name. */
public final class Ui {
    private Ui() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The rectangle at a packed offset with a packed float size. */
    public static Bounds rectOf(long offset, long size) {
        Bounds bounds = new Bounds();
        // The high 32 bits hold x and the low 32 bits hold y, both as float bits. For example, a
        // size width of 10 gives right = left + 10.
        bounds.left = Float.intBitsToFloat((int) (offset >> 32));
        bounds.top = Float.intBitsToFloat((int) offset);
        bounds.right = bounds.left + Float.intBitsToFloat((int) (size >> 32));
        bounds.bottom = bounds.top + Float.intBitsToFloat((int) size);
        return bounds;
    }
}
