package base;

/** Base of the launcher screen: once the splash is shown it routes on to the next screen. */
public abstract class SplashBindingActivity extends BindingActivity {
    public SplashBindingActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract void routeToNextScreen();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super on every resume, so coming back to this screen routes on again.
        routeToNextScreen();
    }
}
