/*
 * A binding factory for activities. invoke inflates the layout for the given kind with no parent,
 * then wraps the root and its child views in the matching binding class. Only kinds 9 and 11 are
 * handled; any other kind throws IllegalArgumentException.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PermissionBinding;
import app.binding.SplitLayoutBinding;

import com.soltetra.sms.mms.rcs.R;

import kotlin.jvm.functions.Function0;

/** Inflates an activity's view binding from its layout inflater, the layout picked by kind. */
public final class ActivityBindingProvider implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityBindingProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        switch (this.kind) {
            case 9: {
                // Inflated with a null parent, so the root's layout_ attributes take effect only
                // once the root is attached.
                View root = inflater.inflate(R.layout.activity_permission, null, false);
                // The casts expect the layout roots to be a LinearLayout and a ConstraintLayout;
                // any other root type throws ClassCastException. findViewById gives null for an id
                // the layout lacks, and that null is passed on to the binding.
                return new PermissionBinding((android.widget.LinearLayout) root,
                        root.findViewById(R.id.grant_button), root.findViewById(R.id.toggle),
                        root.findViewById(R.id.continue_button));
            }
            case 11: {
                View root = inflater.inflate(R.layout.activity_splash, null, false);
                return new SplitLayoutBinding((ConstraintLayout) root,
                        root.findViewById(R.id.secondary_layout));
            }
            default:
                throw new IllegalArgumentException("No binding of kind " + this.kind);
        }
    }
}
