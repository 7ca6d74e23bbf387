/*
 * Copies every reminder under a Firebase snapshot into the activity's local reminder database and
 * schedules an alarm for each one whose reminder time is still ahead. It then rebuilds the list
 * screen from the local table. The loading dialog passed in is dismissed both on success and on
 * cancellation.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.view.View;

import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ReminderLoadListener implements ValueEventListener {

    final AppointmentActivity activity;
    final LoadingDialog dialog;

    ReminderLoadListener(AppointmentActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        Reminder dbRem;
        AlarmReceiver receiver = new AlarmReceiver();
        for (DataSnapshot remSnap : dataSnapshot.getChildren()) {
            dbRem = remSnap.getValue(Reminder.class);

            if (dbRem != null) {
                // The local row id returned by insertReminder becomes the alarm's id, tying each
                // scheduled alarm to its row. Children that don't map to a Reminder are skipped.
                int ID = activity.reminderDb.insertReminder(dbRem);
                if (dbRem.getReminderDateTime() > System.currentTimeMillis()) {
                    receiver.scheduleAtMillis(activity, dbRem.getReminderDateTime(), ID);
                }
            }
        }


        // The list is read back from the whole local table, so it also holds rows stored before
        // this load.
        activity.reminders = activity.reminderDb.getAllReminders();

        if (activity.reminders.isEmpty()) activity.emptyText.setVisibility(View.VISIBLE);
        activity.adapter = activity.new ReminderAdapter(activity.reminders);
        activity.reminderList.setAdapter(activity.adapter);
        dialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        dialog.dismiss();
    }
}
