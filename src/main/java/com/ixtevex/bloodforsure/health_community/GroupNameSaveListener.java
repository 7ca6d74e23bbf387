package com.ixtevex.bloodforsure.health_community;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Saves the typed name as the group's groupName and closes the rename dialog. An empty name is
 * refused with a toast and the dialog stays open.
 */
class GroupNameSaveListener implements View.OnClickListener {
    final EditGroup group;
    final TextInputEditText nameField;
    final DialogPlus dialog;

    GroupNameSaveListener(EditGroup group, TextInputEditText nameField, DialogPlus dialog) {
        this.group = group;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = nameField.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(group, R.string.enter_group_name, Toast.LENGTH_SHORT).show();
            return;
        }
        group.groupReference.child(group.groupId).child("groupName").setValue(name);
        AnalyticsHelper.logSelectContent(group.utility, group.analytics, "Profile_HealthCommunity", "GroupNameChanged");
        dialog.dismiss();
    }
}
