/*
 * Shows the splash layout full screen and keeps the display on. onCreate stores this activity in
 * the static instance field, which MainActivity's delayed task hands to
 * SplashNavigator.finishSplash. The field is never cleared here, so it holds the last splash
 * created.
 */
package com.fenrivel.androidclient.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.ui.navigation.FullscreenHelper;
import app.ui.navigation.SplashNavigator;

import androidx.appcompat.app.AppCompatActivity;

import com.zariba.vipgames.crazyeight.offline.premium.R;

public class SplashActivity extends AppCompatActivity {

    public static Context instance;

    public FullscreenHelper screenHelper;
    public SplashNavigator splashNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        instance = this;

        screenHelper = new FullscreenHelper(this);
        splashNavigator = new SplashNavigator();

        screenHelper.activity.getWindow().getDecorView().setKeepScreenOn(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Draws the splash layout again after a configuration change the activity handles itself.
        splashNavigator.showSplashLayout(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        screenHelper.hideSystemUi();
    }

}
