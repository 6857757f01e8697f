package com.fenrivel.androidclient.activities;

import android.view.View;

/**
 * Calls manageSubs directly on the UI thread, unlike the other billing listeners.
 */
class ManageSubsClickListener implements View.OnClickListener {

    final MainActivity activity;

    ManageSubsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.manageSubs();
    }

}
