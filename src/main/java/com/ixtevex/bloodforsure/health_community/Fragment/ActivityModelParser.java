/*
 * Turns each Firebase child snapshot into an ActivityListFbModel for the list. The model's name is
 * replaced with the contact name GroupDetails finds for the entry's phone number.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.ActivityListFbModel;
import com.ixtevex.bloodforsure.health_community.GroupDetails;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

class ActivityModelParser implements SnapshotParser<ActivityListFbModel> {
    final ActivityFragment fragment;
    ActivityModelParser(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ActivityListFbModel parseSnapshot(DataSnapshot dataSnapshot) {
        // Fills the model's fields from the child's values by matching names.
        ActivityListFbModel model=dataSnapshot.getValue(ActivityListFbModel.class);
        // The phone is turned into text for the lookup, for example 12345 becomes "12345". The
        // fragment's current context is used, so parsing depends on the fragment being attached.
        model.setName(GroupDetails.getContactName(String.valueOf(model.getPhone()),fragment.getContext()));
        return model;
    }
}
