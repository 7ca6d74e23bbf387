/*
 * Shows a list of Contact items as checkable rows in a RecyclerView. Rows are inflated from
 * contact_row_ask and filled from the list by position. Each row gets a ContactCheckClickListener
 * that edits that same list.
 */
package com.ixtevex.bloodforsure.find_blood.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.find_blood.model.Contact;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {
    /**
     * Package-visible so ContactCheckClickListener can read and update entries directly.
     */
    List<Contact> contacts;

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView name;
        TextView number;

        ViewHolder(View view) {
            super(view);
            // Fills the view fields through ContactListAdapter$ViewHolder_ViewBinding, so they are
            // set before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    public ContactListAdapter(List<Contact> list) {
        // The list is kept by reference, not copied, so toggles are written into the caller's
        // list.
        contacts = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.name.setText(String.valueOf(contacts.get(i).getName()));
        viewHolder.number.setText(String.valueOf(contacts.get(i).getNumber()));
        viewHolder.checkBox.setChecked(contacts.get(i).getChecked());
        // A fresh listener is attached on every bind, replacing the one from the holder's previous
        // use.
        viewHolder.itemView.setOnClickListener(new ContactCheckClickListener(this, viewHolder));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_row_ask, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
