// Stand-in for Play services' SmsRetrieverClient: waits up to five minutes for the next SMS that
// Android delivers (Telephony SMS_RECEIVED) and hands its text to the app as an SMS_RETRIEVED
// broadcast with a SUCCESS status, or a TIMEOUT status when none came.
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    private static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> startSmsRetriever() {
        Retrieval retrieval = new Retrieval();
        // Listening for SMS_RECEIVED needs the RECEIVE_SMS permission, which the real SMS
        // Retriever does not need.
        context.registerReceiver(retrieval, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        handler.postDelayed(retrieval, TIMEOUT_MILLIS);
        return Tasks.forResult(null);
    }

    private final class Retrieval extends BroadcastReceiver implements Runnable {

        @Override
        public void onReceive(Context received, Intent intent) {
            StringBuilder text = new StringBuilder();
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                text.append(message.getMessageBody());
            }
            // Any incoming SMS is passed on, unlike the real SMS Retriever, which only delivers
            // messages that contain the app's hash string.
            deliver(new Status(CommonStatusCodes.SUCCESS), text.toString());
        }

        @Override
        public void run() {
            deliver(new Status(CommonStatusCodes.TIMEOUT), null);
        }

        private void deliver(Status status, String message) {
            context.unregisterReceiver(this);
            handler.removeCallbacks(this);
            Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                    .setPackage(context.getPackageName())
                    .putExtra(SmsRetriever.EXTRA_STATUS, status);
            if (message != null) {
                retrieved.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
            }
            context.sendBroadcast(retrieved);
        }
    }
}
