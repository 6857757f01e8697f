package com.fenrivel.androidclient.activities;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Holds a list view and list so refreshSkuList can run later on whichever thread executes this.
 */
class SkuListRefreshRunnable3 implements Runnable {

    final ArrayList list;
    final ListView listView;
    final MainActivity activity;

    SkuListRefreshRunnable3(MainActivity activity, ListView listView, ArrayList list) {
        this.activity = activity;
        this.listView = listView;
        this.list = list;

    }

    @Override
    public void run() {
        activity.refreshSkuList(listView, list);
    }

}
