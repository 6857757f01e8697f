/*
 * Handles the sign-in button on MainActivity: each click queues BillingHelper.doAuthActions with
 * the activity's authContext through AsyncTask.execute, which runs tasks one at a time on a shared
 * background executor, after any earlier queued task.
 */
package com.fenrivel.androidclient.activities;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.BillingHelper;

class AuthClickListener implements View.OnClickListener {

    final MainActivity activity;

    AuthClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)  {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    BillingHelper.doAuthActions(activity.authContext);
                } catch (Exception e) {

                }
            }
        });
    }

}
