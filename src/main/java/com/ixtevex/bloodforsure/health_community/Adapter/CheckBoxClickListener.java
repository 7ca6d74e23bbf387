package com.ixtevex.bloodforsure.health_community.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Toggles the selected flag of the contact at the holder's adapter position and mirrors the new
 * value on the row checkbox.
 */
class CheckBoxClickListener implements View.OnClickListener {


    final ContactListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    CheckBoxClickListener(ContactListAdapter adapter,RecyclerView.ViewHolder holder){

        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {

        // The flag is read once before both writes, so the checkbox and the model get the same
        // inverted value.
        Boolean isSelected=(adapter.contacts.get(holder.getAdapterPosition())).isSelected();
        ((ContactListAdapter.ViewHolder)holder).checkBox.setChecked(!isSelected);
        (adapter.contacts.get(holder.getAdapterPosition())).setSelected(!isSelected);

    }
}
