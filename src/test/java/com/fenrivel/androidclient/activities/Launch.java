/*
 * Starts the app as a fresh install and prints the main activity, its WebView's URL and the
 * splash. It then lets the splash delay pass and prints each activity the main screen starts next.
 */
package com.fenrivel.androidclient.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zariba.vipgames.crazyeight.offline.premium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, and prints what came up. Not a test:
 * mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity main = AppHost.launch().get();
        System.out.println("Started " + main.getClass().getSimpleName());
        WebView webView = main.findViewById(R.id.webview);
        System.out.println("WebView loaded " + shadowOf(webView).getLastLoadedUrl());
        Activity splash = AppHost.start(AppHost.nextStarted(main)).get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        int delay = main.getResources().getInteger(R.integer.splash_screen_delay);
        // After the delay the splash should be finishing, and the main screen may have queued
        // further activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        System.out.println("After " + delay + " ms, splash finished: " + splash.isFinishing());
        // Drains the main screen's started intents, starting each one so its class can be printed.
        for (Intent next = AppHost.nextStarted(main); next != null; next = AppHost.nextStarted(main)) {
            System.out.println("Started " + AppHost.start(next).get().getClass().getSimpleName());
        }
    }

}
