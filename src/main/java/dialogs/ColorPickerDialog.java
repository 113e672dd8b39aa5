package dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.colorpicker.ColorPickerUtils;
import app.tasks.LambdaTask;
import app.ui.bindings.ColorPickerBinding;

import com.soltetra.sms.mms.rcs.R;

import extensions.ContextExtensions;

import java.util.List;

import kotlin.jvm.functions.Function3;

import viewext.ViewExtensions;
import viewutils.ImageViewExtensions;

/**
 * Picks a colour: a tap or drag on the square sets saturation and value, on the strip the hue, a
 * six-digit hex code or a recent colour sets all three. OK adds the colour to the recent ones and
 * hands (true, colour, false) to the callback, Default hands (false, defaultColor, true), Cancel
 * (false, colour, false).
 */
public final class ColorPickerDialog {
    /** The preview's stroke is drawn to stand out from this background. */
    private static final int PREVIEW_BACKGROUND = Color.WHITE;

    public final Activity activity;
    public final int color;
    @SuppressWarnings("rawtypes")
    public final Function3 callback;
    public final ColorPickerBinding binding;
    public final AlertDialog dialog;
    /** The colour being picked, as hue, saturation and value. */
    private final float[] hsv = new float[3];
    /**
     * True only while showHex writes the field. HexWatcher then ignores that echo instead of
     * parsing back a colour that a drag has already set.
     */
    private boolean writingHex;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ColorPickerDialog(Activity activity, int color, boolean removeDimmedBackground, int defaultColor, String title, Function3 callback, int mask) {
        this.activity = activity;
        this.color = color;
        this.callback = callback;
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_color_picker, null);
        binding = new ColorPickerBinding((ScrollView) root, root.findViewById(R.id.color_picker_cursor), root.findViewById(R.id.color_picker_old_color),
                root.findViewById(R.id.color_picker_hue), root.findViewById(R.id.color_picker_hue_cursor), root.findViewById(R.id.color_picker_new_color),
                root.findViewById(R.id.color_picker_new_hex), root.findViewById(R.id.color_picker_detect),
                root.findViewById(R.id.color_picker_detect_label), root.findViewById(R.id.color_picker_square),
                root.findViewById(R.id.recent_colors_label), root.findViewById(R.id.recent_colors),
                root.findViewById(R.id.recent_colors_flow));
        // The dialog starts at the given colour, so hsv and both previews agree.
        Color.colorToHSV(color, hsv);
        // Seven stops, 60 degrees apart, from bottom (hue 0, red) to top (360, red again). This
        // matches the hue touch formula: the middle of the strip is the fourth stop, cyan, hue
        // 180.
        binding.hue.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}));
        // The old swatch keeps the starting colour. The new one follows every change.
        ImageViewExtensions.setFillWithStroke(binding.oldColor, color, PREVIEW_BACKGROUND);
        ImageViewExtensions.setFillWithStroke(binding.newColor, color, PREVIEW_BACKGROUND);
        binding.hexInput.setText(ColorPickerUtils.formatHexColor(color));
        binding.hexInput.addTextChangedListener(new HexWatcher());
        setUpTouch();
        setUpRecentColors(root);

        AlertDialog.Builder builder = activityext.ActivityExtensions.getAlertDialogBuilder(activity)
                .setView(root)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    // Reads hsv at click time, so the last drag, typed code or recent tap wins.
                    int picked = Color.HSVToColor(hsv);
                    ColorPickerUtils.addRecentColor(activity, picked);
                    callback.invoke(true, picked, false);
                })
                .setNegativeButton(R.string.cancel, (d, which) -> callback.invoke(false, Color.HSVToColor(hsv), false))
                .setNeutralButton(R.string.default_color, (d, which) -> callback.invoke(false, defaultColor, true));
        // A null or empty title leaves the dialog without one.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        dialog = builder.show();
        if (removeDimmedBackground) {
            // The window exists only after show(), so this must follow it.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The cursors can only be placed once the square and the strip have their sizes.
        ViewExtensions.onGlobalLayout(binding.colorPicker, new LambdaTask(binding, 28, hsv));
    }

    /** The square sets saturation (left to right) and value (top to bottom); the strip the hue. */
    @SuppressLint("ClickableViewAccessibility")
    private void setUpTouch() {
        binding.colorPicker.setOnTouchListener((view, event) -> {
            // A drag on the square moves the cursor, not the scroll view around it.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Other actions, such as cancel, are still taken but leave the colour unchanged.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                // For example, x 150 on a 300-pixel-wide square gives saturation 0.5. Drags past
                // an edge stay at 0 or 1.
                hsv[1] = clamp(event.getX() / view.getWidth());
                // The top row is full value. A touch a quarter of the way down gives 0.75.
                hsv[2] = 1f - clamp(event.getY() / view.getHeight());
                ColorPickerUtils.positionSaturationThumb(binding, hsv);
                ColorPickerUtils.updateColorPreview(binding, hsv, PREVIEW_BACKGROUND, this::showHex);
            }
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        });
        binding.hue.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                // A touch a quarter of the way down gives 360 - 90 = 270.
                float hue = 360f - 360f * clamp(event.getY() / view.getHeight());
                // The top edge gives 360, the same hue as 0. It is stored as 0 so hue stays in [0,
                // 360).
                hsv[0] = hue == 360f ? 0f : hue;
                ColorPickerUtils.updateColorPreview(binding, hsv, PREVIEW_BACKGROUND, this::showHex);
            }
            return true;
        });
    }

    /** The five most recent colours as swatches; a tap picks one. Hidden while there are none. */
    private void setUpRecentColors(View root) {
        List<Integer> recent = ContextExtensions.getBaseConfig(activity).getColorPickerRecentColors();
        View label = root.findViewById(R.id.recent_colors_label);
        ConstraintLayout palette = root.findViewById(R.id.recent_colors);
        ViewExtensions.beVisibleIf(label, !recent.isEmpty());
        ViewExtensions.beVisibleIf(palette, !recent.isEmpty());
        int size = activity.getResources().getDimensionPixelSize(R.dimen.recent_color_size);
        // Flow places only the views whose ids it references. With no recent colours the array is
        // empty.
        int[] ids = new int[recent.size()];
        for (int i = 0; i < recent.size(); i++) {
            int recentColor = recent.get(i);
            ImageView swatch = new ImageView(activity);
            // Each swatch needs its own id for the Flow to reference it.
            swatch.setId(View.generateViewId());
            swatch.setTag(recentColor);
            ImageViewExtensions.setFillWithStroke(swatch, recentColor, PREVIEW_BACKGROUND);
            // The tap goes through the field, so HexWatcher parses it like typed text. It takes
            // effect only if the written code is six characters.
            swatch.setOnClickListener(v -> binding.hexInput.setText(ColorPickerUtils.formatHexColor(recentColor)));
            palette.addView(swatch, new ConstraintLayout.LayoutParams(size, size));
            ids[i] = swatch.getId();
        }
        binding.flow.setReferencedIds(ids);
    }

    private void showHex(int picked) {
        // setText calls the watcher at once, so the flag must be set around that call only.
        writingHex = true;
        binding.hexInput.setText(ColorPickerUtils.formatHexColor(picked));
        writingHex = false;
    }

    private static float clamp(float fraction) {
        // Keeps a touch outside the view at the nearest edge: -0.2 gives 0, 1.3 gives 1.
        return Math.max(0f, Math.min(1f, fraction));
    }

    /** A typed six-digit code moves both cursors and the preview to its colour (LambdaTask kind 28). */
    private final class HexWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Partial input such as "ff00" is ignored until six characters are there.
            if (writingHex || s.length() != 6) {
                return;
            }
            try {
                // A non-hex code makes parseColor throw before hsv is touched, so the colour stays
                // as it was.
                Color.colorToHSV(Color.parseColor("#" + s), hsv);
            } catch (IllegalArgumentException e) {
                return;
            }
            new LambdaTask(binding, 28, hsv).invoke();
        }
    }
}
