/*
 * Success callback for StepsTrack.subscribeStepRecording; it only writes an info log line tagged
 * "Pedometer" and changes no fragment state.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class SubscribeSuccessListener implements OnSuccessListener<Void> {
    final StepsTrack track;

    SubscribeSuccessListener(StepsTrack track) {
        this.track = track;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.i("Pedometer", "Successfully Subscribed");
    }
}
