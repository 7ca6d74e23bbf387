/*
 * Shows a list of GroupMember entries in a RecyclerView, one selected_contact_item row each with
 * the member's number and name. The adapter keeps the list it was given rather than a copy, so a
 * caller that changes that list must notify the adapter.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.model.GroupMember;

import java.util.List;

public class SelectedContactAdapter extends RecyclerView.Adapter<SelectedContactAdapter.ViewHolder> {

    private List<GroupMember> contacts;

    public SelectedContactAdapter(List<GroupMember> contacts) {

        this.contacts = contacts;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.numberText.setText(String.valueOf(contacts.get(position).getNumber()));
        holder.nameText.setText(String.valueOf((contacts.get(position).getName())));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView itself.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selected_contact_item,parent,false);

        return new SelectedContactAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView  numberText;
        TextView  nameText;


        /**
         * Looks up both TextViews once per holder, so each bind only sets text.
         */
        public ViewHolder(View view) {

            super(view);
            numberText=(TextView)view.findViewById(R.id.number);
            nameText=(TextView)view.findViewById(R.id.name);

        }
    }
}
