/*
 * Shows a checkable list of phone contacts. onCreateViewHolder inflates a contact_row_ask row
 * whose holder binds its views through ButterKnife. onBindViewHolder fills name, number and check
 * state from the model at that position and attaches an AddContactClickListener. That listener
 * reads contacts and contactClickListener straight from the package-private fields, flips the
 * model and checkbox together, and asks ContactClicked whether to keep the change.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.profile.Model.ContactModel;

import java.util.List;

public class AddContactListAdapter extends RecyclerView.Adapter<AddContactListAdapter.ViewHolder> {
    /**
     * Held by reference and shared with AddContactClickListener, which writes the checked flag of
     * its items.
     */
    List<ContactModel> contacts;
    ContactClicked contactClickListener;

    public AddContactListAdapter(List<ContactModel> contacts, ContactClicked contactClickListener) {
        this.contacts = contacts;
        this.contactClickListener = contactClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // String.valueOf turns a null name or number into the text "null" instead of failing.
        holder.name.setText(String.valueOf(contacts.get(position).getName()));
        holder.number.setText(String.valueOf(contacts.get(position).getNumber()));
        // getChecked is unboxed here, so a model whose checked flag is null throws
        // NullPointerException.
        holder.checkBox.setChecked(contacts.get(position).getChecked());

        // The listener resolves its item by adapter position at click time, so it stays correct
        // after rows move.
        holder.itemView.setOnClickListener(new AddContactClickListener(this, holder));

    }

    public interface ContactClicked {
        /**
         * Returning false rejects the change, and the click listener then flips the checkbox and
         * model back to their old state.
         */
        boolean onContactChecked(String name, String number, boolean state, int id);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View Contact = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_row_ask, viewGroup, false);
        return new ViewHolder(Contact);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
