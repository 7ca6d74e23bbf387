package com.ixtevex.bloodforsure.health_community;

import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs once the user's member entry is gone: removes the user's own entry of the group, then
 * closes the screen.
 */
class LeaveGroupSuccessListener implements OnSuccessListener<Void> {
    final EditGroup group;
    final String groupId;

    LeaveGroupSuccessListener(EditGroup group, String groupId) {
        this.group = group;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(Void aVoid) {
        group.userReference.child(group.utility.getFirebaseUid()).child(groupId).removeValue();
        Toast.makeText(group, group.getString(R.string.removed), Toast.LENGTH_SHORT).show();
        group.finish();
    }
}
