/*
 * Turns each Firebase water snapshot into a WaterListFbModel for the list. It sets whether the
 * intake target was met and replaces the name with the contact name GroupDetails finds for the
 * phone number.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import com.ixtevex.bloodforsure.health_community.FirebaseModel.WaterListFbModel;
import com.ixtevex.bloodforsure.health_community.GroupDetails;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;

class WaterModelParser implements SnapshotParser<WaterListFbModel> {
    final WaterFragment fragment;

    WaterModelParser(WaterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WaterListFbModel parseSnapshot(DataSnapshot dataSnapshot) {
        // Fills the model's fields from the child's values by matching names.
        WaterListFbModel model = dataSnapshot.getValue(WaterListFbModel.class);
        // targetReached is true when taken meets or exceeds target: 8 taken against 8 gives true,
        // 6 against 8 gives false.
        model.setTargetReached(model.getTaken() >= model.getTarget());
        // The phone is turned into text for the lookup, using the fragment's current context, so
        // parsing depends on the fragment being attached.
        model.setName(GroupDetails.getContactName(String.valueOf(model.getPhone()), fragment.getContext()));
        return model;
    }
}
