/*
 * Works out the earliest next blood donation date from the date in the activity's calendar field
 * and passes it to the activity's showResultDialog. A tap does nothing unless validateDate passes.
 * When the last donation lies more than 56 days back, the result is the current moment. Otherwise
 * it is the donation date plus 56 days.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import java.util.Calendar;

class BloodDonationNextDateClickListener implements View.OnClickListener {
    final BloodDonationTimeActivity activity;

    BloodDonationNextDateClickListener(BloodDonationTimeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.validateDate()) {
            // instance starts at the current time, which is the value shown when the waiting
            // period is already over.
            Calendar instance = Calendar.getInstance();
            // instance2 becomes the cutoff, exactly 56 days before now, and the stored donation
            // time is compared against it.
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(System.currentTimeMillis());
            instance2.add(Calendar.HOUR_OF_DAY, 0);
            instance2.add(Calendar.MINUTE, 0);
            instance2.add(Calendar.SECOND, 0);
            instance2.add(Calendar.MILLISECOND, 0);
            instance2.add(Calendar.DATE, -56);
            // A donation more than 56 days ago means the next one is possible now
            if (this.activity.calendar.getTimeInMillis() < instance2.getTimeInMillis()) {
                this.activity.showResultDialog(instance);
                return;
            }
            // Example: a donation 20 days ago is not before the cutoff, so the dialog gets a date
            // 36 days from now.
            instance.setTimeInMillis(this.activity.calendar.getTimeInMillis());
            instance.add(Calendar.DATE, 56);
            this.activity.showResultDialog(instance);
        }
    }
}
