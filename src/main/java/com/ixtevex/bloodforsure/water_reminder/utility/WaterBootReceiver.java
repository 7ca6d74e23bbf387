package com.ixtevex.bloodforsure.water_reminder.utility;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterReading;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;

import java.util.Calendar;

/*this class is broadcast receiver that reschedules the water reminder alarms
 *
 * when user restarts phone & alarm managers are cancled
 * */

public class WaterBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
//      WE JUST SET ALARAM MANAGERS ON BOOTCOMPLETE
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {

            WaterDatabaseHelper db = new WaterDatabaseHelper(context);

//          GETTING CALENAR INSTANCE FOR DATETIME MANAGEMNET
            Calendar calendar = Calendar.getInstance();
//          INITIALIZIG WATERALARM MANGER OBJECT
            WaterAlarmReceiver scheduler = new WaterAlarmReceiver();

            for (WaterReading reminder_iterator : db.getReminders()) {
//          GETTING REMINDER ID
                int ID = reminder_iterator.getAmount();
//              SETTING CALENDAR TIME IN MILLIS
                calendar.setTimeInMillis(reminder_iterator.getTime());
//              FOR KITKAT & UP DEVICES
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
//                    SCHEDULING EXACT TIME
                    scheduler.scheduleExact(context, calendar, ID);

                } else {
//              FOR LOWER THAN KITKAT
//                  SCHEDULING REPEATING TIME
                    scheduler.scheduleRepeating(context, calendar, ID, AlarmManager.INTERVAL_DAY);
                }

            }


        }
    }

}
