/*
 * onCreateViewHolder inflates a view_saved_contacts row whose holder binds name, number and avatar
 * views through ButterKnife. onBindViewHolder fills them from the ContactEntryModel at that
 * position and attaches an EmergencyContactClickListener. That listener reads contacts and
 * removeListener through their package-private fields, so both are needed before the first tap.
 * The list is held by reference and handed out by getContacts, so a caller that changes it changes
 * what the adapter shows.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.profile.AddContactActivity;
import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;

import java.util.List;

/**
 * Shows saved emergency contacts with a letter avatar each. Tapping a row passes its number and
 * adapter position to removeListener.
 */
public class EmergencyContactListAdapter extends RecyclerView.Adapter<EmergencyContactListAdapter.ViewHolder> {
    List<ContactEntryModel> contacts;
    /**
     * The MATERIAL palette supplies the colors; getRandomColor picks one afresh on each call.
     */
    private com.amulyakhare.textdrawable.util.ColorGenerator colorGenerator = com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL;
    AddContactActivity.RemoveContact removeListener;

    public EmergencyContactListAdapter(List<ContactEntryModel> contacts, AddContactActivity.RemoveContact removeListener) {
        this.contacts = contacts;
        this.removeListener = removeListener;
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public List<ContactEntryModel> getContacts() {
        return contacts;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The name must be non-empty: the avatar below takes its first character, so an empty name
        // throws StringIndexOutOfBoundsException.
        holder.name.setText(contacts.get(position).getName());
        holder.number.setText(contacts.get(position).getNumber());

        // Letter avatar built from the first character of the contact name
        Drawable textDrawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                .buildRound(String.valueOf(contacts.get(position).getName().charAt(0)),
                        colorGenerator.getRandomColor());
        // The color is drawn again on each bind, so a contact's avatar color can change when its
        // row is rebound, for example after scrolling.
        holder.contact_item_letter.setImageDrawable(textDrawable);

        // Replaces the listener left from any item this holder showed before.
        holder.itemView.setOnClickListener(new EmergencyContactClickListener(this, holder));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View Contact = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_saved_contacts, viewGroup, false);
        return new ViewHolder(Contact);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.contact_item_letter)
        ImageView contact_item_letter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
