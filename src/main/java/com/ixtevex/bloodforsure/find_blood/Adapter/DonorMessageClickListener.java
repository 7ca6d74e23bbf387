/*
 * Handles a tap on a donor's message icon by passing that donor's uid and phone to
 * DonorCallListener.onMessage. The donor is looked up by the holder's position when tapped, so a
 * recycled row acts on the donor it now shows.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.view.View;

class DonorMessageClickListener implements View.OnClickListener {
    final DonorListAdapter adapter;
    final DonorListAdapter.ViewHolder holder;

    DonorMessageClickListener(DonorListAdapter donorListAdapter, DonorListAdapter.ViewHolder viewHolder) {
        adapter = donorListAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onMessage(adapter.donors.get(holder.getAdapterPosition()).getUid(), adapter.donors.get(holder.getAdapterPosition()).getPhone());
    }
}
