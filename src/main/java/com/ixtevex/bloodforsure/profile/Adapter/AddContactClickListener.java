package com.ixtevex.bloodforsure.profile.Adapter;

import android.view.View;

import com.ixtevex.bloodforsure.profile.Model.ContactModel;

class AddContactClickListener implements View.OnClickListener {
    final AddContactListAdapter adapter;
    final AddContactListAdapter.ViewHolder holder;

    AddContactClickListener(AddContactListAdapter adapter, AddContactListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up at click time through holder.getAdapterPosition(), not captured at bind time.
        ContactModel clickedDataItem = adapter.contacts.get(holder.getAdapterPosition());
        Boolean state = clickedDataItem.getChecked();
        holder.checkBox.setChecked(!state);
        // The checkbox and the model flip together. For example, an unchecked item becomes
        // checked, and if the listener returns false both become unchecked again.
        clickedDataItem.setChecked(!state);
        // Undo the toggle when the listener rejects the change
        if (!adapter.contactClickListener.onContactChecked(clickedDataItem.getName(), clickedDataItem.getNumber(), clickedDataItem.getChecked(), clickedDataItem.getId())) {
            state = clickedDataItem.getChecked();
            holder.checkBox.setChecked(!state);
            clickedDataItem.setChecked(!state);
        }
    }
}
