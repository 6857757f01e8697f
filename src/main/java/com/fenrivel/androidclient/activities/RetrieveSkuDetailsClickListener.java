/*
 * Loads product details into the shared list: each click runs MainActivity.retrieveSkuDetails on a
 * background thread, so the fetch stays off the UI thread and only the list update is posted back.
 */
package com.fenrivel.androidclient.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class RetrieveSkuDetailsClickListener implements View.OnClickListener {

    final ListView listView;

    final MainActivity activity;

    RetrieveSkuDetailsClickListener(MainActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                activity.retrieveSkuDetails("YOUR_BILLING_APP_ID", listView);
            }
        });
    }
}
