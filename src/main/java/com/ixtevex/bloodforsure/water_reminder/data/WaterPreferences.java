package com.ixtevex.bloodforsure.water_reminder.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * A class for low-level management of the {@link android.content.SharedPreferences} storage mechanism for
 * the water reminder settings
 *
 * This Class Manipulates User Settings Stored In The WaterPreference File
 */

public class WaterPreferences {
    /**
     * One editor is shared by all setters. Each setter commits synchronously, so the values are on
     * disk when it returns.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Standard constructor expecting an appropriate {@link android.content.Context}
     */
    public WaterPreferences(Context context) {
        this.preferences = context.getSharedPreferences("WaterPreference", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * @param enabled the enabled state of reminders
     * @param value the value of the reminders
     */
    public void setEnabledWithValue(Boolean enabled, int value) {
        // enabled and value are committed together, so getDailyTarget reads a matching pair.
        this.editor.putBoolean("enabled", enabled);
        this.editor.putInt("value", value);
        this.editor.commit();
    }

    /**
     * @param enabled the vibrate state of reminders
     */
    public void setVibrateEnabled(Boolean enabled) {
        this.editor.putBoolean("notification_vibrate", enabled);
        this.editor.commit();
    }

    /**
     * @param enabled the enabled state of reminders
     */
    public void setReminderEnabled(Boolean enabled) {
        this.editor.putBoolean("reminder_enable", enabled);
        this.editor.commit();
    }

    /**
     * @param enabled the enabled state of reminders
     */
    public void setEnabledWithDefault(Boolean enabled) {
        this.editor.putBoolean("enabled", enabled);
        // 6 is the same default that getDailyTarget falls back to.
        this.editor.putInt("value", 6);
        this.editor.commit();
    }



    /**
     * @return the reminder count stored in the preferences under key "reminder_count"
     */
    public Integer getReminderCount() {
        // Returns 1 when the count was never set.
        return this.preferences.getInt("reminder_count", 1);
    }


    /**
     * @return the notification settings stored in the SharedPreferences
     */
    public HashMap<String, Boolean> getNotificationSettings() {
        HashMap<String, Boolean> settings = new HashMap<>();

        // Each flag defaults to false, so these three keys always map to non-null values.
        settings.put("reminder_enable", this.preferences.getBoolean("reminder_enable", false));
        settings.put("notification_sound", this.preferences.getBoolean("notification_sound", false));
        settings.put("notification_vibrate", this.preferences.getBoolean("notification_vibrate", false));
//   RETURNING CUSTOM MAP OF SETTINGS
        return settings;
    }

    /**
     * @return the daily target stored in the preferences under key "value", or 0 if not enabled
     */
    public int getDailyTarget() {
        // The target reads as 0 whenever reminders are disabled, whatever value is stored.
        if (this.preferences.getBoolean("enabled", false)) {
            return this.preferences.getInt("value", 6);
        }

        return 0;
    }

    /**
     * @param enabled the sound state of reminders
     */
    public void setSoundEnabled(Boolean enabled) {
        this.editor.putBoolean("notification_sound", enabled);
        this.editor.commit();
    }

    /**
     * @param reminderCount A valid reminder count to set
     *
     * Method To set To Reminder Settings Before Saving A New Reminder
     */
    public void setReminderCount(int reminderCount) {
        this.editor.putInt("reminder_count", reminderCount);
        this.editor.commit();
    }
}
