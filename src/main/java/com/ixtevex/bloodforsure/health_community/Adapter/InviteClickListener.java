/*
 * Handles a tap on a contact row's invite control. When the contact at the holder's current
 * adapter position is not yet invited, it marks it invited and passes its number to the adapter's
 * selector. Only if sendInvite returns true does the button switch to the invited text in the
 * primary colour. A contact already marked invited only gets a short toast.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;

class InviteClickListener implements View.OnClickListener{

   final ContactListAdapter adapter;
   final RecyclerView.ViewHolder holder;

    InviteClickListener(ContactListAdapter adapter,RecyclerView.ViewHolder holder){

        this.adapter=adapter;
        this.holder=holder;
    }


    @Override
    public void onClick(View view) {

        boolean invited=(adapter.contacts.get(holder.getAdapterPosition())).isInvited();
        if(!invited) {
            (adapter.contacts.get(holder.getAdapterPosition())).setInvited(true);
            if (adapter.selector.sendInvite((adapter.contacts.get(holder.getAdapterPosition())).getNumber())) {
                ((ContactListAdapter.ViewHolder) holder).invite.setText(R.string.invited);
                ((ContactListAdapter.ViewHolder) holder).invite.setTextColor(adapter.context.getResources().getColor(R.color.colorPrimary));
            }
        } else
            Toast.makeText(adapter.context,R.string.already_invited,Toast.LENGTH_SHORT).show();

    }
}
