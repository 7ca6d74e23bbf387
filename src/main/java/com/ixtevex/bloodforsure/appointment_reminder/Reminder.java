/*
 * Value object for one appointment reminder, stored in the local database and written to Firebase
 * under its pushKey. Both times are epoch milliseconds: apptDateTime is the appointment itself and
 * reminderDateTime is the moment the alarm fires. @Keep stops code shrinking from removing or
 * renaming the class, and the @SerializedName values pin the Gson field names to the Java names.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Reminder {
    /**
     * Local database ID. The editor builds new reminders with 0, and the insert returns the real
     * ID that the alarm and the notification use.
     */
    @Expose
    @SerializedName("mID")
    public int mID;
    @Expose
    @SerializedName("mTitle")
    public String mTitle;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("reminderDateTime")
    public long reminderDateTime;
    @Expose
    @SerializedName("apptDateTime")
    public long apptDateTime;
    /**
     * Index of the chosen spinner entry in ReminderAddActivity: 0 to 4 are fixed offsets before
     * the appointment, and 5 is a custom time.
     */
    @Expose
    @SerializedName("reminderType")
    public int reminderType;
    @Expose
    @SerializedName("pushKey")
    public String pushKey;

    public Reminder(int mID, String mTitle, String description, long reminderDateTime, long apptDateTime, int reminderType, String pushKey) {
        this.mID = mID;
        this.mTitle = mTitle;
        this.description = description;
        this.reminderDateTime = reminderDateTime;
        this.apptDateTime = apptDateTime;
        this.reminderType = reminderType;
        this.pushKey = pushKey;
    }

    public long getApptDateTime() {
        return apptDateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getPushKey() {
        return pushKey;
    }

    public long getReminderDateTime() {
        return reminderDateTime;
    }

    public int getReminderType() {
        return reminderType;
    }

    public int getmID() {
        return mID;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setApptDateTime(long apptDateTime) {
        this.apptDateTime = apptDateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public void setReminderDateTime(long reminderDateTime) {
        this.reminderDateTime = reminderDateTime;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public void setmID(int mID) {
        this.mID = mID;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * No-argument constructor for reflection-based mappers, which create the object first and then
     * fill its fields.
     */
    public Reminder() {
    }
}
