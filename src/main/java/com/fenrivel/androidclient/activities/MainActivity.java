/*
 * Hosts the game in a WebView loaded from bundled assets, and wires up the menu button, the
 * billing buttons and the orientation buttons in onCreate. The billing listeners share state
 * through public fields: SkuItemClickListener sets selectedSku, which the buy and consume
 * listeners read. The fetch methods run on background threads and post a SkuListRefreshRunnable
 * back to the UI thread. A delayed handler task closes the splash screen and opens onboarding on
 * the first run. Back presses are ignored.
 */
package com.fenrivel.androidclient.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.preferences.AppPreferences;
import app.ui.navigation.FullscreenHelper;
import app.ui.navigation.SplashNavigator;
import app.webview.WebViewConfigurer;

import androidx.appcompat.app.AppCompatActivity;

import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingHelper;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.zariba.vipgames.crazyeight.offline.premium.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public FullscreenHelper screenHelper;
    public SplashNavigator splashNavigator;
    public WebViewConfigurer webViewHelper;

    public ImageView menuButton;
    /**
     * Kept as a field so onDestroy can remove the pending splash task.
     */
    public Handler handler;

    // Billing: the context that sign-in uses, and the row picked in the product list.
    public Context authContext;
    public SkuDetail selectedSku;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Context context = this.getApplicationContext();

        // The preferences are held in a static field and set only when still null, so a recreated
        // activity reuses the stored instance; the delayed block below reads them, so this must
        // run first.
        if (AppPreferences.defaultPreferences == null) {
            AppPreferences.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        screenHelper = new FullscreenHelper(this);
        splashNavigator = new SplashNavigator();

        menuButton = findViewById(R.id.menu);
        // The listener stays attached even when the check below hides the button because
        // menu_available is false.
        menuButton.setOnClickListener(v -> StartActivity.startActivity(this, new Intent(this, MenuActivity.class)));

        if (!(this.getResources().getBoolean(R.bool.menu_available))) {
            menuButton.setVisibility(View.GONE);
        }

        screenHelper.activity.getWindow().getDecorView().setKeepScreenOn(true);

        // Sign-in gets this activity as its context, not the application context taken above.
        authContext = this;
        ListView skuList = findViewById(R.id.sku_list);
        // A row click stores that row's SkuDetail in selectedSku, which the buy and consume
        // buttons read.
        skuList.setOnItemClickListener(new SkuItemClickListener(this));
        findViewById(R.id.billing_auth).setOnClickListener(new AuthClickListener(this));
        findViewById(R.id.billing_products).setOnClickListener(new RetrieveSkuDetailsClickListener(this, skuList));
        findViewById(R.id.billing_buy).setOnClickListener(new BillingClickListener(this));
        findViewById(R.id.billing_consume).setOnClickListener(new ConsumePurchaseClickListener(this, skuList));
        findViewById(R.id.billing_purchases).setOnClickListener(new RetrievePurchasesClickListener(this, skuList));
        findViewById(R.id.billing_subscriptions).setOnClickListener(new ManageSubsClickListener(this));

        OrientationClickListener orientationListener = new OrientationClickListener(this);
        // One shared listener serves all eight orientation buttons and picks the orientation from
        // the clicked view's id.
        for (int id : new int[] {R.id.orientation_locked, R.id.orientation_reverse_landscape,
                R.id.orientation_sensor_landscape, R.id.orientation_portrait, R.id.orientation_reverse_portrait,
                R.id.orientation_sensor_portrait, R.id.orientation_full_sensor, R.id.orientation_landscape}) {
            findViewById(id).setOnClickListener(orientationListener);
        }

        webViewHelper = new WebViewConfigurer(this);
        // The page receives the language from the game_lang string as its lang query parameter.
        webViewHelper.webView.loadUrl("file:///android_asset/www/index.html?lang=" + this.getResources().getString(R.string.game_lang));

        splashNavigator.startSplash(this);

        // Created on the thread running onCreate, so the delayed block runs on the UI thread after
        // splash_screen_delay milliseconds, unless the activity is destroyed first.
        handler = new Handler();
        handler.postDelayed(() -> {
            // Passes whatever SplashActivity last stored in its static instance field during its
            // onCreate.
            splashNavigator.finishSplash(SplashActivity.instance);

            // The flag defaults to true, so onboarding opens on the first run; it is cleared
            // before the activity starts, so it opens at most once.
            if (AppPreferences.defaultPreferences.getBoolean(getString(R.string.preferences_onboarding), true)) {
                AppPreferences.defaultPreferences.edit().putBoolean(getString(R.string.preferences_onboarding), false).apply();
                StartActivity.startActivity(this, new Intent(this, OnboardingActivity.class));
            }
        }, getResources().getInteger(R.integer.splash_screen_delay));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending splash task so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        webViewHelper.webView.destroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        webViewHelper.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenHelper.hideSystemUi();
        webViewHelper.webView.onResume();
        // The menu button is resized on each resume, since the display may have rotated while the
        // activity was paused.
        updateMenuLayout();
    }

    /**
     * Sizes the menu button as a fraction of the display, with integer division rounding down. In
     * portrait the height is height/h and the width is width/w; in landscape the display sides are
     * swapped so the button keeps its pixel size. Example: a 1080x1920 portrait display with h=10
     * and w=5 gives 192 by 216; the same display in landscape, 1920x1080, gives 1920/10=192 by
     * 1080/5=216. A zero proportion resource throws ArithmeticException. The work is posted to the
     * button, so it runs later on the UI thread.
     */
    public void updateMenuLayout() {
        menuButton.post(() -> {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) menuButton.getLayoutParams();

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int h = getResources().getInteger(R.integer.menu_height_proportion),
                w = getResources().getInteger(R.integer.menu_width_proportion),
                height = metrics.heightPixels,
                width = metrics.widthPixels;

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlp.height = height / h;
                rlp.width = width / w;
            } else {
                rlp.height = width / h;
                rlp.width = height / w;
            }

            menuButton.setLayoutParams(rlp);
        });
    }

    // The billing calls below run off the UI thread; each hands its list back to the UI thread.
    public void retrieveSkuDetails(String appId, ListView listView) {
        // The fetch runs on the calling thread; only the adapter update is posted with
        // runOnUiThread.
        runOnUiThread(new SkuListRefreshRunnable(this, listView, BillingHelper.getSkuDetails(appId)));
    }

    public void retrievePurchases(String appId, ListView listView) {
        runOnUiThread(new SkuListRefreshRunnable(this, listView, BillingHelper.getPurchases(appId)));
    }

    /**
     * Runs on the caller's thread; the reload that follows posts the new purchase list to the UI
     * thread.
     */
    public void consumePurchase(String appId, String title, String productId, ListView listView) {
        BillingHelper.consumePurchase(appId, productId);
        retrievePurchases(appId, listView);
    }

    /**
     * Shows one row per SkuDetail, each showing its title.
     */
    public void refreshSkuList(ListView listView, ArrayList list) {
        // ArrayAdapter shows each element's toString() in the row's text view, and each call
        // replaces the previous adapter and its rows.
        listView.setAdapter(new ArrayAdapter<SkuDetail>(this, android.R.layout.simple_list_item_1, list));
    }

    public void manageSubs() {
        // Opens the manage_subs_url string in whatever app handles ACTION_VIEW for that URI.
        StartActivity.startActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.manage_subs_url))));
    }

    @Override
    public void onBackPressed() {} // disable back button

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Runs when the activity handles the change itself instead of being recreated, so the menu
        // button is resized here.
        updateMenuLayout();
    }

    /**
     * Maps each orientation button's id to a requested screen orientation and applies it to the
     * activity it holds.
     */
    private static class OrientationClickListener implements View.OnClickListener {

        private Activity activity;

        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            int orientation;
            // Any other id requests landscape.
            switch (v.getId()) {
                case R.id.orientation_locked:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case R.id.orientation_reverse_landscape:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case R.id.orientation_sensor_landscape:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case R.id.orientation_portrait:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case R.id.orientation_reverse_portrait:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case R.id.orientation_sensor_portrait:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case R.id.orientation_full_sensor:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }

            activity.setRequestedOrientation(orientation);
        }
    }

}
