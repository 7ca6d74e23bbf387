/*
 * Writes a CheckBox toggle back onto the matching add-on item in the adapter's list.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.widget.CompoundButton;

class AddOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddOnAdapter adapter;
    final AddOnAdapter.ViewHolder holder;

    AddOnCheckListener(AddOnAdapter adapter, AddOnAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is read at toggle time, not at bind time, so a recycled holder updates the
        // item it currently shows.
        adapter.addOns.get(holder.getAdapterPosition()).setChecked(isChecked);
    }
}
