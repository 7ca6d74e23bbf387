/*
 * Turns a tap on a weight list row into a callback carrying the Weight at that row's current
 * adapter position.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.view.View;

class WeightItemClickListener implements View.OnClickListener {
    final WeightListAdapter.ViewHolder holder;
    final WeightListAdapter adapter;

    WeightItemClickListener(WeightListAdapter.ViewHolder holder, WeightListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.selectionListener != null) {
            int position = holder.getAdapterPosition();
            // getAdapterPosition gives -1 while the holder has no position, and the list may have
            // shrunk, so both bounds are checked before get.
            if (position < 0 || position >= adapter.weights.size()) {
                return;
            }
            adapter.selectionListener.onWeight(adapter.weights.get(position));
        }
    }
}
