/*
 * Stores the tapped row as MainActivity.selectedSku for the buy and consume buttons and marks the
 * row view selected. The cast assumes the list's items are SkuDetail, as refreshSkuList's adapter
 * declares.
 */
package com.fenrivel.androidclient.activities;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    SkuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        view.setSelected(true);
        activity.selectedSku = (SkuDetail) adapterView.getItemAtPosition(position);
    }

}
