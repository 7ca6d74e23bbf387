/*
 * Handles a tap on a saved emergency contact row by passing that contact's number and its current
 * adapter position to the adapter's removeListener. The item is resolved when the tap happens, so
 * it matches the row even after earlier rows were removed.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.view.View;

import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;

class EmergencyContactClickListener implements View.OnClickListener {
    final EmergencyContactListAdapter adapter;
    final EmergencyContactListAdapter.ViewHolder holder;

    EmergencyContactClickListener(EmergencyContactListAdapter adapter, EmergencyContactListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The same holder.getAdapterPosition() value selects the item and is passed to remove along with its
        // number.
        ContactEntryModel clickedDataItem = adapter.contacts.get(holder.getAdapterPosition());
        adapter.removeListener.remove(clickedDataItem.getNumber(), holder.getAdapterPosition());

    }
}
