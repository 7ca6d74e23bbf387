/*
 * Runs on the UI thread once synthesis has finished: shows the seek bar, loads the written audio
 * into a new MediaPlayer, enables back again and swaps the progress bar for the play button.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

class SpeechDoneRunnable implements Runnable {
    final UtteranceListener holder;

    SpeechDoneRunnable(UtteranceListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.task.kit.seekbar.setVisibility(View.VISIBLE);
        holder.owner.task.kit.generateText.setVisibility(View.GONE);
        holder.owner.task.kit.player = MediaPlayer.create(holder.owner.task.kit, Uri.parse(holder.owner.task.kit.audioPath));
        // MediaPlayer.create returns null when the file cannot be opened; the seek bar is then
        // hidden again and generateText shown.
        if (holder.owner.task.kit.player == null) {
            holder.owner.task.kit.seekbar.setVisibility(View.GONE);
            holder.owner.task.kit.generateText.setVisibility(View.VISIBLE);
        }
        holder.owner.task.kit.backEnabled = true;
        holder.owner.task.kit.bar.setVisibility(View.GONE);
        holder.owner.task.kit.play.setVisibility(View.VISIBLE);
    }
}
