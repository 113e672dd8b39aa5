package base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Base of the app's screens: each tells the launcher icons and name that it was started with. */
public abstract class BindingActivity extends AppCompatActivity {
    public BindingActivity() {
        super();
    }

    /**
     * The layout id is handed to AppCompatActivity, which sets it as the content view.
     */
    public BindingActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Each screen returns its own list; it is newly built, not shared.
     */
    public abstract ArrayList<Integer> getAppIconIds();

    public abstract String getAppLauncherName();
}
