/*
 * Runs on the UI thread when synthesis fails: shows the failed toast, hides the progress bar,
 * shows play and sets backEnabled again so back works.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;

class SpeechErrorRunnable implements Runnable {
    final UtteranceListener holder;

    SpeechErrorRunnable(UtteranceListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Toast.makeText(holder.owner.task.kit, holder.owner.task.kit.getString(R.string.failed), Toast.LENGTH_SHORT).show();
        holder.owner.task.kit.bar.setVisibility(View.GONE);
        holder.owner.task.kit.play.setVisibility(View.VISIBLE);
        holder.owner.task.kit.backEnabled = true;
    }
}
