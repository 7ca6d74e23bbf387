/*
 * On a tap of the details view, reads the holder's adapter position at click time and passes that
 * result's place id to the adapter's listener.
 */
package com.ixtevex.bloodforsure.pharmacy.adapter;

import android.view.View;

class PlaceDetailsClickListener implements View.OnClickListener {
    final PlaceAdapter.ViewHolder holder;
    final PlaceAdapter adapter;

    PlaceDetailsClickListener(PlaceAdapter adapter , PlaceAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.select(adapter.results.get(holder.getAdapterPosition()).getPlaceId());
    }
}
