/*
 * Holds one database key. On each checked change it writes the switch's boolean to that child of
 * the settings screen's notificationRef, and no completion or error is observed.
 */
package com.ixtevex.bloodforsure.health_community;

import android.widget.CompoundButton;

/**
 * Writes one notification flag of NotificationSettings when its switch changes.
 */
class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationSettings settings;
    final String key;

    NotificationSwitchListener(NotificationSettings settings, String key) {
        this.settings = settings;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.notificationRef.child(key).setValue(isChecked);
    }
}
