/*
 * After the device finishes booting, queues the medical-ID job and seeds the first alarms of types
 * 0 to 3 through AlaramManagerVmedo, which then re-arm themselves when they fire. The times match
 * AppUpdatedReceiverVmedo: type 0 in 15 minutes, type 1 at DateUtils.getNextDay(), type 2 at hour
 * 18 today or tomorrow, and type 3 tomorrow at hour 8.
 */
package com.ixtevex.bloodforsure.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;

import java.util.Calendar;

public class BootReciverVmedo extends BroadcastReceiver {
    /**
     * Queues a one-off FireBaseMedicalIdBootJobService under the tag "MedicalIdBootReciver".
     */
    public void scheduleMedicalIdJob(Context context) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job myJob = dispatcher.newJobBuilder()
                .setService(FireBaseMedicalIdBootJobService.class)
                .setTag("MedicalIdBootReciver")
                .build();

        dispatcher.schedule(myJob);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. AlaramManagerVmedo.scheduleAlarm enables this receiver
        // component each time it runs.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            AlaramManagerVmedo mAlarmCanager = new AlaramManagerVmedo();
            Calendar next15 = Calendar.getInstance();
            next15.add(Calendar.MINUTE, 15);
            scheduleMedicalIdJob(context);
            mAlarmCanager.scheduleAlarm(context, next15.getTimeInMillis(),0);

            Calendar nextDayPedometer = DateUtils.getNextDay();
            mAlarmCanager.scheduleAlarm(context, nextDayPedometer.getTimeInMillis(), 1);
            Calendar nextDay10pm = DateUtils.getCalendar();
            nextDay10pm.set(Calendar.HOUR_OF_DAY, 18);
            // If hour 18 today has already passed, for example when booting at 20:00, the type-2
            // alarm moves to hour 18 tomorrow.
            if (System.currentTimeMillis() < nextDay10pm.getTimeInMillis()) {
                mAlarmCanager.scheduleAlarm(context, nextDay10pm.getTimeInMillis(), 2);
            }
            else {
                nextDay10pm.add(Calendar.DATE, 1);
                mAlarmCanager.scheduleAlarm(context, nextDay10pm.getTimeInMillis(), 2);
            }

            Calendar nextDay8am = DateUtils.getCalendar();
            nextDay8am.add(Calendar.DATE, 1);
            nextDay8am.set(Calendar.HOUR_OF_DAY, 8);
            mAlarmCanager.scheduleAlarm(context, nextDay8am.getTimeInMillis(), 3);
        }
    }
}
