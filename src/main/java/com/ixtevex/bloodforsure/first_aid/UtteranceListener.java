/*
 * Passes text-to-speech progress callbacks, which the engine can deliver off the main thread, to
 * the kit's UI thread: start posts the back warning, done the player setup and error the failure
 * message.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.speech.tts.UtteranceProgressListener;

class UtteranceListener extends UtteranceProgressListener {
    final TtsInitListener owner;

    UtteranceListener(TtsInitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(String s) {
        owner.task.kit.runOnUiThread(new ShowBackWarningRunnable(this));

    }

    @Override
    public void onDone(String s) {
        owner.task.kit.runOnUiThread(new SpeechDoneRunnable(this));

    }

    @Override
    public void onError(String s) {
        owner.task.kit.runOnUiThread(new SpeechErrorRunnable(this));

    }

}
