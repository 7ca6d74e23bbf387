/*
 * IntentService that opens EmergencyIdActivity in a new task when it receives its own action
 * string; null intents and other actions are dropped.
 */
package com.ixtevex.bloodforsure.emergency;

import android.app.IntentService;
import android.content.Intent;

public class EmergencyIntentService extends IntentService {


    public EmergencyIntentService () {
        super("EmergencyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.ixtevex.bloodforsure.emergency.action.EmergencyIntentService".equals(action)) {
                Intent intent1 = new Intent(this, EmergencyIdActivity.class);
                // NEW_TASK is required because a service, not an activity, starts this activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            }
           }
    }
}
