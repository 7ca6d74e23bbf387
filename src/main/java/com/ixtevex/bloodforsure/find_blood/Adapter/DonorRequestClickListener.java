/*
 * Handles a tap on a whole donor row, which is set only in mode "1". It passes that donor's phone
 * to DonorCallListener.onCall, the same action the call icon performs in other modes.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.view.View;

class DonorRequestClickListener implements View.OnClickListener {
    final DonorListAdapter adapter;
    final DonorListAdapter.ViewHolder holder;

    DonorRequestClickListener(DonorListAdapter donorListAdapter, DonorListAdapter.ViewHolder viewHolder) {
        adapter = donorListAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCall(adapter.donors.get(holder.getAdapterPosition()).getPhone());
    }
}
