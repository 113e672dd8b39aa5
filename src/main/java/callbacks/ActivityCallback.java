/*
 * Applies system bar insets as padding to a screen's root view, choosing the screen by kind. The
 * target must be the activity that kind expects, or the cast fails.
 */
package callbacks;

import androidx.core.graphics.Insets;

import app.binding.SplitLayoutBinding;

import com.soltetra.sms.mms.rcs.activities.PermissionActivity;
import com.soltetra.sms.mms.rcs.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps an activity's content clear of the system bars: kind 5 the permission screen, kind 6 the splash. */
public final class ActivityCallback implements Function1<Insets, Unit> {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Insets insets) {
        switch (this.kind) {
            // All four insets become padding, replacing earlier padding rather than adding to it,
            // so repeated inset passes don't stack.
            case 5:
                ((PermissionActivity) this.target).getBinding().root
                        .setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            case 6:
                ((SplitLayoutBinding) ((SplashActivity) this.target).binding.getValue()).rootLayout
                        .setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            // Any other kind leaves the views untouched.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
