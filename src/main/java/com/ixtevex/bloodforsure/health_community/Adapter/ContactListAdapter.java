/*
 * Shows a phone contact list that mixes header rows with contact rows, choosing the kind from each
 * ContactItem's header flag. getItemViewType maps headers to 0 and contacts to 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder of that
 * type. Registered contacts get a check box and a row click listener, the others an invite button
 * instead; both listeners are given this adapter and the holder. The list is read in place on
 * every call, so edits to it show only after the adapter is notified.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.ContactSelector;
import com.ixtevex.bloodforsure.health_community.model.ContactItem;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ContactItem> contacts;
    ContactSelector selector;
    Context context;

    public ContactListAdapter(List<ContactItem> contacts, ContactSelector selector, Context context) {
        this.contacts = contacts;
        this.selector = selector;
        this.context = context;
    }

    /**
     * Returns the same list the adapter reads, so changes made through it affect the rows.
     */
    public List<ContactItem> getContacts() {
        return contacts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmedo_friends_text_community, parent, false);
            return new TextHolderVmedo(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder and onBindViewHolder, which treat 0 as a header and
        // anything else as a contact row.
        return contacts.get(position).isHeader() ? 0:1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 1)
        {
            ((ViewHolder) holder).name.setText(String.valueOf(contacts.get(position).getName()));
           ((ViewHolder) holder).number.setText(String.valueOf(contacts.get(position).getNumber()));

           ((ViewHolder) holder).checkBox.setChecked(contacts.get(position).isSelected());

           // Registered contacts can be selected, the others can only be invited
           if(contacts.get(position).isRegistered())
           {
               // A new listener is built on each bind, tied to this holder.
               holder.itemView.setOnClickListener(new CheckBoxClickListener(this, holder));
               ((ViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
               ((ViewHolder) holder).invite.setVisibility(View.GONE);
           }
           else
           {
               // Rows are recycled, so the row listener is replaced on every bind. Setting it to
               // null here stops a row reused from a registered contact from still reacting to
               // taps.
               holder.itemView.setOnClickListener(null);
               ((ViewHolder) holder).checkBox.setVisibility(View.GONE);
               ((ViewHolder) holder).invite.setVisibility(View.VISIBLE);
           }

           ((ViewHolder) holder).invite.setOnClickListener(new InviteClickListener(this, holder));

           // Both branches set text and color, so a recycled row never keeps the invited look of
           // an earlier contact.
           if(contacts.get(position).isInvited())
           {
               ((ViewHolder) holder).invite.setText(R.string.invited);
               ((ViewHolder) holder).invite.setTextColor(((ViewHolder) holder).invite.getContext().getResources().getColor(R.color.colorPrimary));
           }
           else
           {
               ((ViewHolder) holder).invite.setText(R.string.invite);
               ((ViewHolder) holder).invite.setTextColor(((ViewHolder) holder).invite.getContext().getResources().getColor(R.color.black));
           }
        }
        else
        {
            ((TextHolderVmedo) holder).text.setText(String.valueOf(contacts.get(position).getName()));
        }
    }

    @Override
    public int getItemCount() {
        // Header rows count as items, so the size includes them.
        return contacts.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.invite)
        Button invite;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class TextHolderVmedo extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView text;

        TextHolderVmedo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
