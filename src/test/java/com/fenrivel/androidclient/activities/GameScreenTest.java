/*
 * Checks the main game screen under Robolectric: the WebView's page and lifecycle, the window
 * flags, the menu button's size across a rotation, the splash timing and the orientation buttons.
 * Screens are fixed by qualifiers, portrait 360x640 at mdpi so that dp and pixels match. A
 * rotation is simulated by switching qualifiers and passing the new configuration to the
 * controller.
 */
package com.fenrivel.androidclient.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import app.ui.navigation.SplashNavigator;

import com.zariba.vipgames.crazyeight.offline.premium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
public class GameScreenTest {

    @Test
    public void gameScreenLoadsThePageAndSizesTheMenu() {
        // The controller is kept so the test can rotate, pause and destroy the same activity.
        ActivityController<Activity> controller = AppHost.launch();
        Activity main = controller.get();
        WebView webView = main.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        // The page comes from the app's assets with a lang query parameter, and en is expected
        // here.
        assertEquals("file:///android_asset/www/index.html?lang=en", web.getLastLoadedUrl());
        assertTrue(web.wasOnResumeCalled());
        assertTrue(main.getWindow().getDecorView().getKeepScreenOn());
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                main.getWindow().getDecorView().getSystemUiVisibility());

        // 360x640 with both proportions 10 gives 64 high, 36 wide, in either orientation.
        View menu = main.findViewById(R.id.menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(64, menu.getLayoutParams().height);
        assertEquals(36, menu.getLayoutParams().width);
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land");
        // Changing qualifiers alone does not reach the activity; configurationChange delivers the
        // new configuration, and idling runs what it posts.
        controller.configurationChange(main.getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // A width of 640 confirms the landscape switch took effect before the unchanged menu size
        // is checked.
        assertEquals(640, metrics.widthPixels);
        assertEquals(64, menu.getLayoutParams().height);
        assertEquals(36, menu.getLayoutParams().width);

        main.onBackPressed();
        // Back on the game screen leaves the activity running.
        assertFalse(main.isFinishing());

        // Pausing, stopping and destroying the controller must each be passed on to the WebView.
        controller.pause();
        assertTrue(web.wasOnPauseCalled());
        controller.stop().destroy();
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void splashIsStartedOnceAndFinishedAfterTheDelay() {
        Activity main = AppHost.launch().get();
        Activity splash = AppHost.start(AppHost.nextStarted(main)).get();
        assertTrue(splash instanceof SplashActivity);
        // A second startSplash starts nothing. launch() clears SplashNavigator.splashStarted, so
        // only this launch's own splash counts.
        new SplashNavigator().startSplash(main);
        assertNull(AppHost.nextStarted(main));

        int delay = main.getResources().getInteger(R.integer.splash_screen_delay);
        assertFalse(splash.isFinishing());
        // Idling the main looper for exactly splash_screen_delay milliseconds runs the delayed
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void orientationButtonsRequestTheirOrientation() {
        Activity main = AppHost.launch().get();
        int[][] buttons = {
                {R.id.orientation_locked, ActivityInfo.SCREEN_ORIENTATION_LOCKED},
                {R.id.orientation_reverse_landscape, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE},
                {R.id.orientation_sensor_landscape, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
                {R.id.orientation_portrait, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT},
                {R.id.orientation_reverse_portrait, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT},
                {R.id.orientation_sensor_portrait, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT},
                {R.id.orientation_full_sensor, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR},
                {R.id.orientation_landscape, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE}};
        // Each button is clicked and checked at once, so a button that set the wrong orientation
        // cannot be masked by a later one.
        for (int[] button : buttons) {
            main.findViewById(button[0]).performClick();
            assertEquals(button[1], main.getRequestedOrientation());
        }
        assertEquals(2131296349, R.id.orientation_locked);
        assertEquals(2131296355, R.id.orientation_full_sensor);
    }

}
