/*
 * Logs a message when the pedometer subscription task succeeds; the stored screen is not used.
 */
package com.ixtevex.bloodforsure;

import android.util.Log;

class PedometerSubscribeListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    final HomeScreen screen;

    PedometerSubscribeListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.i("Pedometer", "Successfully Subscribed");
    }
}
