/*
 * Hides the navigation bar of the held activity's window in sticky immersive mode, where a swipe
 * shows it only briefly.
 */
package app.ui.navigation;

import android.app.Activity;
import android.view.View;

public class FullscreenHelper {

    public Activity activity;

    public FullscreenHelper(Activity activity) {
        this.activity = activity;
    }

    public void hideSystemUi() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}
