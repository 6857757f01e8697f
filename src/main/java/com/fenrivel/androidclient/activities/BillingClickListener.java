/*
 * Starts a purchase for the product row last picked in MainActivity's list. On click it reads
 * selectedSku, passes that row's productId and type to BillingHelper.setInfo, then opens
 * BillingActivity_ for a result with request code 0. When no row has been picked, the click does
 * nothing.
 */
package com.fenrivel.androidclient.activities;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingHelper;
import com.buongiorno.wrapper.billing.SkuDetail;

class BillingClickListener implements View.OnClickListener {

    final MainActivity activity;

    BillingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        SkuDetail itemDetail = activity.selectedSku;

        if (itemDetail != null) {

            Intent intent = new Intent(MainApplication.context, BillingActivity_.class);

            BillingHelper.setInfo(3,
                    "YOUR_BILLING_APP_ID",
                    itemDetail.productId,
                    itemDetail.type, "d3v3l0p3r");
            StartActivity.startActivityForResult(activity, intent, 0);

        }
    }

}
