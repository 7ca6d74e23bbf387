package com.ixtevex.bloodforsure.profile;

import android.widget.CompoundButton;

import com.ixtevex.bloodforsure.utility.BootReciverVmedo;

/**
 * Stores the lock-screen card preference and runs the medical ID job, which shows or removes the
 * card by it.
 */
class LockNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final MedicalId medicalId;

    LockNotificationSwitchListener(MedicalId medicalId) {
        this.medicalId = medicalId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        medicalId.userPreferences.setLockNotification(isChecked);
        new BootReciverVmedo().scheduleMedicalIdJob(medicalId);
    }
}
