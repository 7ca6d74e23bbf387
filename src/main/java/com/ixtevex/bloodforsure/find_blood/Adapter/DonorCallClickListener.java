/*
 * Handles a tap on a donor's call icon by passing that donor's phone to the adapter's
 * DonorCallListener.onCall. The donor is found by the holder's position at tap time.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.view.View;

class DonorCallClickListener implements View.OnClickListener {
    final DonorListAdapter adapter;
    final DonorListAdapter.ViewHolder holder;

    DonorCallClickListener(DonorListAdapter donorListAdapter, DonorListAdapter.ViewHolder viewHolder) {
        adapter = donorListAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCall(adapter.donors.get(holder.getAdapterPosition()).getPhone());
    }
}
