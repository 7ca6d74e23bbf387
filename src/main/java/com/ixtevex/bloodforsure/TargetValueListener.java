/*
 * Compares the version number read from the database with the fixed code 70, counting a launch on
 * every read.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TargetValueListener implements ValueEventListener {
    final HomeScreen screen;

    TargetValueListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        // The node must hold an integer; a missing value leaves version null and the comparison
        // below throws.
        Integer version = data.getValue(Integer.class);
        Integer VERSION_CODE = 70;
        FirstLaunchPreferences firstLaunchPreferences = screen.appSession;
        int launchCount = firstLaunchPreferences.getLaunchCount();
        firstLaunchPreferences.setLaunchCount(launchCount + 1);
        // Versions of 70 or lower reset remindMeLater to 0; a newer one shows the update dialog
        // when the new count is even and remindMeLater is under 3, so a stored count of 3 becomes
        // 4 and shows it.
        if (version.equals(VERSION_CODE)) {
            firstLaunchPreferences.setRemindMeLater(0);
        } else if (version < VERSION_CODE) {
            firstLaunchPreferences.setRemindMeLater(0);
        } else if ((launchCount + 1) % 2 == 0 && firstLaunchPreferences.getRemindMeLater() < 3) {
            screen.showUpdateDialog();
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
