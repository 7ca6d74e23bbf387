package com.ixtevex.bloodforsure.health_community;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * The member entry could not be removed; the user stays in the group and on the screen.
 */
class LeaveGroupFailureListener implements OnFailureListener {
    final EditGroup group;

    LeaveGroupFailureListener(EditGroup group) {
        this.group = group;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Toast.makeText(group, R.string.try_again, Toast.LENGTH_SHORT).show();
    }
}
