package app.webview;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.webkit.WebView;

import com.zariba.vipgames.crazyeight.offline.premium.R;

/**
 * Sets up the layout's webview at construction. The activity must already have inflated a layout
 * that contains R.id.webview, or the setup fails with a null reference.
 */
public class WebViewConfigurer {

    public WebView webView;

    public WebViewConfigurer(Activity activity) {
        WebView wv = activity.findViewById(R.id.webview);
        this.webView = wv;
        // Local file access and access from file URLs stay on so bundled pages can load their
        // nearby files. Universal access is off, so file pages cannot read from other origins.
        wv.getSettings().setAllowFileAccess(true);
        wv.getSettings().setAllowFileAccessFromFileURLs(true);
        wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wv.getSettings().setAllowContentAccess(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setJavaScriptEnabled(true);
        // Remote debugging is turned on only in debuggable builds. This is a static setting, so it
        // applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // A transparent background lets the activity's own layout show through until the page
        // draws.
        wv.setBackgroundColor(Color.TRANSPARENT);
    }

}
