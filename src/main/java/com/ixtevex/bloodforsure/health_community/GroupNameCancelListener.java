/*
 * Wired to a view inside the rename dialog. A click dismisses the DialogPlus it was built with and
 * writes nothing to the database.
 */
package com.ixtevex.bloodforsure.health_community;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Closes the rename dialog without saving.
 */
class GroupNameCancelListener implements View.OnClickListener {
    final EditGroup group;
    final DialogPlus dialog;

    GroupNameCancelListener(EditGroup group, DialogPlus dialog) {
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
