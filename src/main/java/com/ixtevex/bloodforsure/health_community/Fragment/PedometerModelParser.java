/*
 * Turns each Firebase pedometer snapshot into a PedometerListModel for the list. It sets whether
 * the step target was met and replaces the name with the contact name GroupDetails finds for the
 * phone number.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.PedometerListModel;
import com.ixtevex.bloodforsure.health_community.GroupDetails;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

class PedometerModelParser implements SnapshotParser<PedometerListModel> {
    final PedometerFragment fragment;

    PedometerModelParser(PedometerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PedometerListModel parseSnapshot(DataSnapshot dataSnapshot) {
        // Fills the model's fields from the child's values by matching names.
        PedometerListModel model = dataSnapshot.getValue(PedometerListModel.class);
        // targetReached is true when steps meet or exceed target: 8000 steps against 8000 gives
        // true, 7999 gives false.
        model.setTargetReached(model.getSteps() >= model.getTarget());
        // The phone is turned into text for the lookup. The fragment's current context is used, so
        // parsing depends on the fragment being attached.
        model.setName(GroupDetails.getContactName(String.valueOf(model.getPhone()), fragment.getContext()));

        return model;
    }
}
