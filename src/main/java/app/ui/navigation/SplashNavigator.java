/*
 * Shows, launches and closes a splash screen. startSplash acts only while the static splashStarted
 * flag is false and then sets it; finishSplash acts only while the flag is true and then clears
 * it. Launches and finishes therefore alternate across all instances, and calls with a null
 * context do nothing.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.buongiorno.wrapper.StartActivity;
import com.fenrivel.androidclient.activities.SplashActivity;
import com.zariba.vipgames.crazyeight.offline.premium.R;

public class SplashNavigator {

    // Shared across instances: whether the splash activity has been started and not yet finished.
    public static Boolean splashStarted = false;

    public void showSplashLayout(final Context context) {
        if (context != null) {
            ((Activity) context).setContentView(R.layout.activity_splashscreen);
        }
    }

    public void startSplash(final Context context) {
        if (!splashStarted && context != null) {
            // The flag is set only after this call returns, so if the launch throws, the flag
            // stays false and a later call tries again.
            StartActivity.startActivity(context, new Intent(context, SplashActivity.class));
            splashStarted = true;
        }
    }

    public void finishSplash(final Context context) {
        if (splashStarted && context != null) {
            ((Activity) context).finish();
            splashStarted = false;
        }
    }


}
