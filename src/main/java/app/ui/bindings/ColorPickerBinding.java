/*
 * Holds direct references to a layout's cursor, hue and colour-preview images, hex text field,
 * picker square and Flow helper, so callers can reach each widget without looking it up. The
 * constructor copies the arguments it keeps into final fields with no lookup and no null check, so
 * each field is exactly what the caller passed. getRoot hands back the ScrollView as a plain View.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltetra.commons.views.ColorPickerSquare;
import com.soltetra.commons.views.MyEditText;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a color picker screen: the cursors, hue strip and old/new colour previews, a hex
 * input field and a picker square, rooted in a ScrollView.
 */
public final class ColorPickerBinding implements ViewBinding {

    public final ScrollView root;

    public final ImageView cursor;

    public final ImageView oldColor;

    public final ImageView hue;

    public final ImageView hueCursor;

    public final ImageView newColor;

    public final MyEditText hexInput;

    public final ColorPickerSquare colorPicker;

    public final Flow flow;

    /**
     * Callers must pass views already found in one inflated tree; nothing here checks that they
     * belong together or are non-null.
     */
    public ColorPickerBinding(ScrollView root, ImageView cursor, ImageView oldColor, ImageView hue,
            ImageView hueCursor, ImageView newColor, MyEditText hexInput, CardView detectButton,
            MyTextView detectButtonLabel, ColorPickerSquare colorPicker, MyTextView customLabel,
            ConstraintLayout colorPalette, Flow flow) {
        this.root = root;
        this.cursor = cursor;
        this.oldColor = oldColor;
        this.hue = hue;
        this.hueCursor = hueCursor;
        this.newColor = newColor;
        this.hexInput = hexInput;
        this.colorPicker = colorPicker;
        this.flow = flow;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
