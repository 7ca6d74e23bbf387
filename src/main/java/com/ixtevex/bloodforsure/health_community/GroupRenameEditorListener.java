/*
 * Sends the keyboard's Done action to a GroupNameSaveListener built from the same activity, field
 * and dialog. Both paths therefore share the same empty-name check and the same write.
 */
package com.ixtevex.bloodforsure.health_community;

import android.support.design.widget.TextInputEditText;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * The Done key of the rename dialog saves like its save button.
 */
class GroupRenameEditorListener implements TextView.OnEditorActionListener {
    final GroupNameSaveListener saveListener;

    GroupRenameEditorListener(EditGroup group, TextInputEditText nameField, DialogPlus dialog) {
        this.saveListener = new GroupNameSaveListener(group, nameField, dialog);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so the editor handles them itself. Returning true for Done
        // stops the default action from also running.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveListener.onClick(v);
            return true;
        }
        return false;
    }
}
