/*
 * When run while connectAttempts is still zero, vibrates for 400 ms and opens the screen's call
 * dialog; otherwise it does nothing.
 */
package com.ixtevex.bloodforsure;

import android.content.Context;
import android.os.Vibrator;

class VibrateRunnable implements Runnable {

    final HomeScreen screen;

    VibrateRunnable(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public void run() {
        if (screen.connectAttempts == 0) {
            ((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(400);
            screen.showCallDialog();
        }
    }
}
