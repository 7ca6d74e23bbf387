/*
 * Builds the emergency contact screen from a Firebase snapshot whose children map a number key to
 * a name value. It stores the child count on the activity and refreshes the options menu, then
 * either shows the empty message or fills the list through a new EmergencyContactListAdapter. The
 * loading dialog is dismissed in both callbacks.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.profile.Adapter.EmergencyContactListAdapter;
import com.ixtevex.bloodforsure.profile.Model.ContactEntryModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

class EmergencyContactValueListener implements ValueEventListener {
    final EmergencyContactActivity activity;
    final LoadingDialog dialog;

    EmergencyContactValueListener(EmergencyContactActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        // The count is set before invalidateOptionsMenu so that the rebuilt menu reads the new
        // value.
        activity.contactCount = (int) dataSnapshot.getChildrenCount();
        activity.invalidateOptionsMenu();
        if(activity.contactCount <1)
        {
            activity.no_contacts_added.setVisibility(View.VISIBLE);
            activity.contactList.setVisibility(View.GONE);
        }
        else
        {
            activity.no_contacts_added.setVisibility(View.GONE);
            activity.contactList.setVisibility(View.VISIBLE);

            List<ContactEntryModel> contacts = new ArrayList<>();
            for(DataSnapshot snapshot : dataSnapshot.getChildren())
            {
                // The value must be a String or the cast throws ClassCastException; the model
                // takes the number first, then the name.
                String name = (String) snapshot.getValue();
                String number = snapshot.getKey();
                contacts.add(new ContactEntryModel(number, name));
            }

            // The adapter is kept on the activity so the delete listener works on the same list;
            // with zero contacts the previous adapter reference is left unchanged.
            activity.contactListAdapter = new EmergencyContactListAdapter(contacts, activity);
            activity.contactList.setAdapter(activity.contactListAdapter);
        }

        dialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        dialog.dismiss();
    }
}
