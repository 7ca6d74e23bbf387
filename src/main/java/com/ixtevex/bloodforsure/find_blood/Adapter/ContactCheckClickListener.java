/*
 * Toggles a tapped contact row. The checkbox and the Contact in the adapter's list both flip, so a
 * later rebind shows the same state.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.view.View;

class ContactCheckClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    final ContactListAdapter.ViewHolder holder;

    ContactCheckClickListener(ContactListAdapter contactListAdapter, ContactListAdapter.ViewHolder viewHolder) {
        adapter = contactListAdapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so a recycled holder flips the contact it now shows.
        // A contact that was true becomes false in both places.
        Boolean checked = adapter.contacts.get(holder.getAdapterPosition()).getChecked();
        holder.checkBox.setChecked(!checked);
        adapter.contacts.get(holder.getAdapterPosition()).setChecked(Boolean.valueOf(!checked.booleanValue()));
    }
}
