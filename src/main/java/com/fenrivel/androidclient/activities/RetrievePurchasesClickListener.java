/*
 * Loads purchases into the shared list: each click runs MainActivity.retrievePurchases on a
 * background thread, which fetches through BillingHelper and posts the new rows to the UI thread.
 */
package com.fenrivel.androidclient.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class RetrievePurchasesClickListener implements View.OnClickListener {

    final ListView listView;

    final MainActivity activity;

    RetrievePurchasesClickListener(MainActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                activity.retrievePurchases("YOUR_BILLING_APP_ID", listView);
            }
        });
    }

}
