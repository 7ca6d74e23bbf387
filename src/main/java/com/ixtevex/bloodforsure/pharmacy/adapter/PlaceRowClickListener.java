/*
 * On a tap anywhere on a row, does the same as the details listener: it takes the holder's
 * position at click time and passes that result's place id to select.
 */
package com.ixtevex.bloodforsure.pharmacy.adapter;

import android.view.View;

class PlaceRowClickListener implements View.OnClickListener{

    final PlaceAdapter.ViewHolder holder;
    final PlaceAdapter adapter;

    PlaceRowClickListener(PlaceAdapter.ViewHolder holder,
                          PlaceAdapter adapter){

        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.select(adapter.results.get(holder.getAdapterPosition()).getPlaceId());
    }
}
