package com.ixtevex.bloodforsure.appointment_reminder;

import android.view.View;

class ReminderDeleteListener implements View.OnClickListener {

    final AppointmentActivity.ReminderAdapter.ViewHolder holder;
    final AppointmentActivity.ReminderAdapter adapter;

    ReminderDeleteListener(AppointmentActivity.ReminderAdapter.ViewHolder holder, AppointmentActivity.ReminderAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Opens the editor with the reminder's database id and its adapter position, read when the
        // click happens; a row without a position (being removed) does nothing.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.activity.openReminderEditor(adapter.reminders.get(position).getmID(), position);
    }
}
