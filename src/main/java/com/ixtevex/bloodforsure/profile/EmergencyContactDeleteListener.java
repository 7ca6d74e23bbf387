/*
 * Deletes one emergency contact after the user confirms in a dialog, removing it both from
 * Firebase and from the on-screen list.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class EmergencyContactDeleteListener implements View.OnClickListener {
    final EmergencyContactActivity activity;
    final String contactName;
    final int position;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    EmergencyContactDeleteListener(EmergencyContactActivity activity, String contactName, int position, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = activity;
        this.contactName = contactName;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
            activity.interntlayouteditemergLL.setVisibility(View.GONE);
            activity.relatvemergLL.setVisibility(View.VISIBLE);
        // Removes the node keyed by contactName under the user's uid; the local list is updated at
        // once, without waiting for this write.
        activity.database.child(activity.userPreferences.getFirebaseUid())
                .child(contactName).removeValue();

        // Removing from the adapter's list before notifyItemRemoved keeps the list view in step
        // with its data; the count is then read again and the options menu is rebuilt from it.
        activity.contactListAdapter.getContacts().remove(position);
        activity.contactListAdapter.notifyItemRemoved(position);
        activity.contactCount = activity.contactListAdapter.getItemCount();
        activity.invalidateOptionsMenu();
        dialog.dismiss();
    }
}
