package com.ixtevex.bloodforsure.first_aid;

import android.os.Build;
import android.speech.tts.TextToSpeech;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final FirstAidKit.GetResultTask task;

    TtsInitListener(FirstAidKit.GetResultTask task) {
        this.task = task;
    }

    /**
     * Speaks at normal rate.
     */
    @Override
    public void onInit(int status) {
        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR. An engine that failed
        // synthesizes nothing, so the error path shows play and enables back at once.
        if (status != TextToSpeech.SUCCESS) {
            new UtteranceListener(this).onError(null);
            return;
        }
        task.tts.setSpeechRate(1);

        // Before API 21, the utterance id is sent in the params map, so the category text is used
        // as the id.
        task.kit.cache.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, task.kit.categoryText);
        //android 5+

        if (Build.VERSION.SDK_INT >= 21) {
            task.tts.synthesizeToFile(task.kit.categoryText, null, task.kit.audioFile, "utteranceId");
        } else {
            task.tts.synthesizeToFile(task.kit.categoryText, task.kit.cache, task.kit.audioPath);
        }

        // Progress events go to an UtteranceListener, which updates the screen on the UI thread.
        task.tts.setOnUtteranceProgressListener(new UtteranceListener(this));

    }

}
