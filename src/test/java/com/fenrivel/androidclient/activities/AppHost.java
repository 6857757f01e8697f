package com.fenrivel.androidclient.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import app.preferences.AppPreferences;
import app.ui.navigation.SplashNavigator;

import com.buongiorno.wrapper.billing.BillingHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Does the host's part for the tests and the launcher: starts the app from its launcher intent as
 * a fresh install, and starts the activities that it asks for.
 */
final class AppHost {

    static ActivityController<Activity> launch() {
        // Statics outlive an app in the test JVM; a fresh install starts without them.
        AppPreferences.defaultPreferences = null;
        SplashNavigator.splashStarted = false;
        BillingHelper.purchases.clear();
        BillingHelper.authContext = null;
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static ActivityController<Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity((Class<Activity>) type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Waits for the work queued on AsyncTask's serial executor, then runs what it posted to the
     * main looper.
     */
    static void finishBackgroundWork() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
