/*
 * Consumes the purchase for the row picked in MainActivity's list, then reloads the list from
 * BillingHelper.getPurchases, all on a background thread through MainActivity.consumePurchase. A
 * click with no row picked is ignored.
 */
package com.fenrivel.androidclient.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class ConsumePurchaseClickListener implements View.OnClickListener {

    final ListView listView;
    final MainActivity activity;

    ConsumePurchaseClickListener(MainActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedSku != null) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // selectedSku is read again here on the background thread, so a row picked
                    // between the click and this run is the one consumed.
                    activity.consumePurchase("YOUR_BILLING_APP_ID", activity.selectedSku.title, activity.selectedSku.productId, listView);
                }
            });
        }
    }

}
